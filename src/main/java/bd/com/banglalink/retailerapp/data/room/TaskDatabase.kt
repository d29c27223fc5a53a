/*
 * Declares the app's local database, which holds the Contact and Gamification tables, and gives
 * out one shared instance of it.
 */
package bd.com.banglalink.retailerapp.data.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import bd.com.banglalink.retailerapp.data.Contact
import bd.com.banglalink.retailerapp.data.Gamification

@Database(entities = [Contact::class, Gamification::class], version = 1)
@TypeConverters(Converters::class)
abstract class TaskDatabase : RoomDatabase() {

    abstract fun ContactDao(): ContactDao

    companion object {
        @Volatile
        private var instance: TaskDatabase? = null

        /**
         * TaskDatabase(context) gives the one database of the process, opened on first use.
         */
        operator fun invoke(context: Context): TaskDatabase =
            instance ?: synchronized(this) {
                // Checked again under the lock so that two threads that both passed the first
                // check still build only one database. The application context keeps the instance
                // from holding on to an activity.
                instance ?: Room.databaseBuilder(context.applicationContext, TaskDatabase::class.java, "task_database")
                    .build().also { instance = it }
            }
    }
}
