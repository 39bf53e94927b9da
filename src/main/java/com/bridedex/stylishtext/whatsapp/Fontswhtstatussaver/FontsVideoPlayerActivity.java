/*
 * Plays one video full screen with standard media controls. The path comes from the static
 * FileHelper.videoPath field, which must be set before this activity starts. onCreate copies it
 * into videoPath, and each onResume sets it on the VideoView again and restarts playback.
 */
package com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bridedex.stylishtext.whatsapp.R;

import app.statussaver.ui.VideoPlayerBackClickListener;
import app.statussaver.ui.util.FileHelper;

public class FontsVideoPlayerActivity extends AppCompatActivity {
    public ImageView backButton;

    public VideoView videoView;

    public String videoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fontsactivity_video_player);

        // full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        this.backButton = findViewById(R.id.backIV);
        this.backButton.setOnClickListener(new VideoPlayerBackClickListener(this));
        this.videoPath = FileHelper.videoPath;


        this.videoView = (VideoView) findViewById(R.id.displayVV);
        this.videoView.setVideoPath(this.videoPath);

        MediaController mc = new MediaController(this);
        mc.setAnchorView(this.videoView);

        this.videoView.setMediaController(mc);

        // Playback starts here and again in onResume, which runs right after onCreate, so on first
        // launch the path is set and playback started twice.
        this.videoView.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the path again makes playback start from the beginning whenever the activity
        // returns to the foreground, rather than continuing where it stopped.
        videoView.setVideoPath(this.videoPath);
        videoView.start();
    }
}
