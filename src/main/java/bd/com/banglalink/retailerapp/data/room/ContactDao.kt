/*
 * Room data access for the `Contact` and `Gamification` tables. The suspend methods run one-shot
 * reads and writes from coroutines, and `getGamificationItem` lets the UI observe changes.
 * `clearGamification` is blocking, so it must be called off the main thread. Bulk contact inserts
 * replace existing rows on conflict, while single inserts ignore conflicting rows.
 */
package bd.com.banglalink.retailerapp.data.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import bd.com.banglalink.retailerapp.data.Contact
import bd.com.banglalink.retailerapp.data.Gamification

@Dao
interface ContactDao {
    /**
     * Not `suspend`, so the caller picks the thread, and Room rejects calls made on the main
     * thread by default.
     */
    @Query("DELETE FROM Gamification")
    fun clearGamification()

    /**
     * Exact match on contactNo. Returns an empty list when nothing matches.
     */
    @Query(value = "SELECT * FROM Contact WHERE contactNo=:msisdn")
    suspend fun getAllContactt(msisdn: String): List<Contact>

    @Query(value = "SELECT * FROM Contact")
    suspend fun getAllContact(): List<Contact>

    @Query(value = "SELECT * FROM Gamification")
    suspend fun getGamificationList(): List<Gamification>

    /**
     * LiveData re-queries and emits again whenever Gamification changes.
     */
    @Query(value = "SELECT * FROM Gamification")
    fun getGamificationItem(): LiveData<List<Gamification>>

    /**
     * On a primary-key conflict the existing row is deleted and the new one inserted, so the
     * list's values win.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContactList(myEntities: List<Contact>)

    /**
     * On conflict the row already stored is kept, and the new item is dropped without an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertContactItem(taskItem: Contact)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertGamificationItem(taskItem: Gamification)

    /**
     * Room matches the row to delete by the entity's primary key, and the other fields are not
     * used.
     */
    @Delete
    suspend fun deleteContact(id: Contact)
}
