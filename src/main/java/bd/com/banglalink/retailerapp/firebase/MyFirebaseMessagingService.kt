/*
 * Handles Firebase Cloud Messaging callbacks for the app. A new token is compared with
 * PreferenceManager.firebaseToken and, when stored, FieldValue.needToUploadToken is raised for
 * other code to act on, since nothing is sent from here. Each incoming message is posted as a
 * system notification built from its title and body, then its "message" data entry is logged. On
 * Android O and later, showNotification first creates the channel, whose importance and sound
 * follow PreferenceManager.notificationSound; that step reads the lateinit manager field, so
 * showNotification must assign it beforehand.
 */
package bd.com.banglalink.retailerapp.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.logD
import bd.com.banglalink.retailerapp.utils.logE

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.Random

class MyFirebaseMessagingService: FirebaseMessagingService() {
    private val TAG = "MyFirebaseToken"
    /**
     * Assigned at the start of showNotification; setupNotificationChannels reads it, so calling
     * that method first would throw UninitializedPropertyAccessException.
     */
    private lateinit var notificationManager: NotificationManager
    /**
     * Shared by the channel and the builder, so posted notifications land in the channel that
     * setupNotificationChannels creates.
     */
    private val ADMIN_CHANNEL_ID = "RetailerApp"

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        sendRegistrationToServer(token)
    }

    /**
     * Example: stored "A", flag false; token "B" stores "B" and sets the flag; "A" again while the
     * flag is already true rewrites "A" and keeps the flag true.
     */
    private fun sendRegistrationToServer(token: String) {
        // Only a token that differs from the stored one is saved and flagged for upload; a
        // repeated token keeps a pending upload flagged and otherwise leaves the flag cleared.
        if(token != PreferenceManager.firebaseToken || FieldValue.needToUploadToken){
            PreferenceManager.firebaseToken = token
            FieldValue.needToUploadToken = true
        } else{
            FieldValue.needToUploadToken = false
        }
    }

    /**
     * The notification is posted before the payload is read, so a message without a "message"
     * entry still shows.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        showNotification(remoteMessage)

        try {
            // The !! throws when the data map lacks "message"; the catch below logs that instead
            // of letting the callback fail.
            val messagePayload:String = remoteMessage.data["message"]!!
            messagePayload.logD(TAG)
        }catch (e: Exception){
            logE("Exception: ${e.localizedMessage}", TAG)
        }
    }

    private fun showNotification(message: RemoteMessage) {
        try {
            notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setupNotificationChannels()
            }
            val r = Random()
            // Ids fall in 0..59999, so messages normally appear as separate notifications; a
            // repeated draw replaces the earlier one.
            val notificationId = r.nextInt(60000)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            var notificationBuilder = NotificationCompat.Builder(this, ADMIN_CHANNEL_ID)
                .setContentTitle(message.notification?.title)
                .setContentText(message.notification?.body)
                .setAutoCancel(true)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setSound(if (!PreferenceManager.notificationSound) null else defaultSoundUri)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                notificationBuilder = notificationBuilder.setSmallIcon(R.drawable.ic_retailer_app_logo)
                notificationBuilder.color = resources.getColor(R.color.colorOrange)
            } else {
                notificationBuilder = notificationBuilder.setSmallIcon(R.drawable.ic_retailer_app_logo)
            }
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notification = notificationBuilder.build()
            notificationManager.notify(notificationId, notification)
        } catch (e: Exception) {
        }
    }

    /**
     * Importance HIGH with the default notification sound when the preference is on, LOW and
     * silent when it is off.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupNotificationChannels() {
        val notificationChannel = NotificationChannel(
            ADMIN_CHANNEL_ID,
            "channel_name",
            if (PreferenceManager.notificationSound) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_LOW
        )
        notificationChannel.description = "channel_description"
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.RED
        if (PreferenceManager.notificationSound) {
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes)
        } else {
            notificationChannel.setSound(null, null)
        }
        notificationChannel.enableVibration(true)
        notificationManager.createNotificationChannel(notificationChannel)
    }
}
