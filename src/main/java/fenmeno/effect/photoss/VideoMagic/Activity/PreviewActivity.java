/*
 * Displays the activity_preview layout and nothing else.
 */
package fenmeno.effect.photoss.VideoMagic.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

import fenmeno.effect.photoss.R;

public class PreviewActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
    }
}
