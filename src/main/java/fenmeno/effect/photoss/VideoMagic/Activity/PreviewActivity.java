package fenmeno.effect.photoss.VideoMagic.Activity;

import a.b.k.h_2;

import android.os.Bundle;

import fenmeno.effect.photoss.R;

public class PreviewActivity extends h_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
    }
}
