/*
 * Runs a foreground service that watches the primary clipboard and rewrites each newly copied text
 * in the fonts chosen in FontPickerFragment. An intent with the start-foreground action builds an
 * ongoing notification and promotes the service to the foreground. That notification's Stop button
 * sends the prev action back to this service, and either the prev or the stop-foreground action
 * tears the service down. onCreate registers ClipboardListener and onDestroy removes it, while the
 * static instance field points to the live service. The listener writes converted text back to the
 * clipboard and records it in lastOutput, so the change event caused by its own write is
 * recognised and skipped.
 */
package com.bridedex.stylishtext.whatsapp.rd;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.bridedex.stylishtext.whatsapp.Fontsactivity.FontsMainActivity;
import com.bridedex.stylishtext.whatsapp.R;

import app.fonts.picker.FontPickerFragment;

/**
 * Foreground {@link Service} that converts copied clipboard text with the selected fonts.
 */
public class ForegroundService extends Service {

    /**
     * Fetched lazily in onStartCommand the first time it is null, then reused on later starts.
     */
    public NotificationManager notificationManager;
    /**
     * Shared by the channel created on API 26 and above and by the notification builder.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "4655";
    public static final String NOTIFICATION_CHANNEL_NAME = "NAME4655";
    private static final String LOG_TAG = "ForegroundService";
    /**
     * Set to false only in the Stop (prev) branch within this class.
     */
    public static boolean running;

    public ClipboardManager clipboardManager;
    public String lastClipText;
    /**
     * Holds the last text this service put on the clipboard. Because it starts as "R", copying
     * just "R" before any conversion is skipped as if the service had written it.
     */
    public static String lastOutput = "R" ;

    public static ForegroundService instance;

    private final ClipboardListener clipboardListener = new ClipboardListener();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The intent's action selects the branch; each notification button is a service
        // PendingIntent carrying one of these action strings.
        if (intent.getAction().equals("com.example.foregroundservice.action.startforeground")) {
            Intent notificationIntent = new Intent(this, FontsMainActivity.class);
            notificationIntent.setAction("com.example.foregroundservice.action.main");
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // FLAG_IMMUTABLE is required for PendingIntents from API 31; FLAG_UPDATE_CURRENT
            // refreshes the extras of a matching existing one.
            int pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    notificationIntent, pendingFlags);

            Intent previousIntent = new Intent(this, ForegroundService.class);
            previousIntent.setAction("com.example.foregroundservice.action.prev");
            int previousFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            // All three service PendingIntents use request code 0 but stay distinct, because
            // intent matching compares actions and each has its own.
            PendingIntent previousPendingIntent = PendingIntent.getService(this, 0,
                    previousIntent, previousFlags);

            Intent playIntent = new Intent(this, ForegroundService.class);
            playIntent.setAction("com.example.foregroundservice.action.play");
            int playFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent.getService(this, 0,
                    playIntent, playFlags);

            Intent nextIntent = new Intent(this, ForegroundService.class);
            nextIntent.setAction("com.example.foregroundservice.action.next");
            int nextFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent.getService(this, 0,
                    nextIntent, nextFlags);

            Bitmap icon = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_launcher);

            if(notificationManager == null){
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creates the channel only if it is missing; once created, the app cannot change
                // its lights, vibration or importance, so edits to these values do not reach
                // installs that already have the channel.
                if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                    final int importance = NotificationManager.IMPORTANCE_DEFAULT;
                    final NotificationChannel channel = new NotificationChannel(
                            NOTIFICATION_CHANNEL_ID,
                            NOTIFICATION_CHANNEL_NAME,
                            importance);
                    channel.enableLights(true);
                    channel.setLightColor(Color.GREEN);
                    channel.enableVibration(true);
                    channel.setVibrationPattern(
                            new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    notificationManager.createNotificationChannel(channel);
                }
            }

            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(this,
                            NOTIFICATION_CHANNEL_ID);
            String finalInfotext = "Magic Service";
            mBuilder.setContentTitle(finalInfotext);
            mBuilder.setTicker(finalInfotext);
            mBuilder.setContentText("Running... Enjoy:)");
            mBuilder.setSmallIcon(R.mipmap.ic_launcher);

            // Scales the launcher bitmap to 128x128 without filtering before it is used as the
            // large icon.
            mBuilder.setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, false)); // large icon

            mBuilder.setContentIntent(pendingIntent);
            mBuilder.setOngoing(true);
            // Shows the label "Stop", but the button fires previousPendingIntent, which returns
            // here as the prev action.
            mBuilder.addAction(new NotificationCompat.Action(android.R.drawable.ic_media_previous,
                    "Stop", previousPendingIntent));
            mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);

            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);

            Notification notification = mBuilder.build();
            notificationManager.notify(101, notification);
            // Uses the same id, 101, as the notify call, so startForeground takes over the posted
            // notification instead of adding a second one.
            startForeground(101,
                    notification);
            Toast.makeText(this, "Magic Service Started!", Toast.LENGTH_SHORT).show();
        } else if (intent.getAction().equals("com.example.foregroundservice.action.prev")) {
            running = false;
            // Turns off the toggle in FontPickerFragment through its static field, so the UI shows
            // the service as stopped.
            FontPickerFragment.serviceToggle.setChecked(false);
            // Passing true removes the notification along with the foreground state.
            stopForeground(true);
            stopSelf();
        } else if (intent.getAction().equals("com.example.foregroundservice.action.play")) {
            // nothing to do
        } else if (intent.getAction().equals("com.example.foregroundservice.action.next")) {
            // nothing to do
        } else if (intent.getAction().equals("com.example.foregroundservice.action.stopforeground")) {
            stopForeground(true);
            stopSelf();
        }
        // The system does not restart the service if it is killed: the chosen fonts die with the
        // process, and a restart would bring a null intent.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Used only in case of bound services.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Static reference to the live service, set on creation and cleared on destroy.
        instance = this;
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The listener stays registered for the life of the service and is removed in onDestroy.
        clipboardManager.addPrimaryClipChangedListener(clipboardListener);
    }

    @Override
    public void onDestroy() {
        Toast.makeText(this, "Magic Service Stopped!", Toast.LENGTH_SHORT).show();
        clipboardManager.removePrimaryClipChangedListener(clipboardListener);
        instance = null;
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        System.out.println("Alex_onTaskRemoved called");
        super.onTaskRemoved(rootIntent);
        // Swiping the task away also stops the service, which runs onDestroy and unregisters the
        // clipboard listener.
        stopSelf();
    }

    public class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {

        @Override
        public void onPrimaryClipChanged() {
            ClipData clip = clipboardManager == null ? null : clipboardManager.getPrimaryClip();
            if(clip != null) {
                // Only the first clip item is read; coerceToText turns items without plain text,
                // such as URIs, into a text form.
                String newClipText = clip.getItemAt(0)
                        .coerceToText(ForegroundService.this).toString();
                // Skip the text this service wrote itself
                if (newClipText != null
                        && !newClipText.isEmpty()
                        && !newClipText.equals(lastOutput) ){
                    lastClipText = newClipText;

                    // The chained assignment stores the result in lastOutput before setText runs.
                    // The clip change that setText raises then matches lastOutput and stops there
                    // instead of converting the text a second time.
                    String clipText = lastOutput =
                            FontPickerFragment.fontRepository.convert(newClipText, FontPickerFragment.selectedFonts);

                    clipboardManager.setText(clipText);
                    Toast.makeText(ForegroundService.this, "Magic Done:)",
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
