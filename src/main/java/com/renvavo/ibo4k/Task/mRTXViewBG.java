/*
 * Image view that picks its background when it is built: a cached old_image1.jpg first, then a
 * cached image1.jpg, and otherwise the bundled back122 drawable. Calling loadImage again later
 * repeats the same lookup.
 */
package com.renvavo.ibo4k.Task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.atvapps.stmplay.R;

import java.io.File;

/**
 * Every constructor stores its context in mContext, where loadImage finds the cache dir.
 */
public class mRTXViewBG extends ImageView {


    public Context mContext;
    

    public mRTXViewBG(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public mRTXViewBG(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    public mRTXViewBG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }

    private void init(Context context) {

        // This runs inside the constructor, so mContext must already be assigned; each constructor
        // sets it before calling init.
        loadImage();
    }

    public void loadImage() {


        try {
            File cacheDir = mContext.getCacheDir();
            File oldFile = new File(cacheDir, "old_image1.jpg");
            File defaultFile = new File(cacheDir, "image1.jpg");


            // When both cached files exist, old_image1.jpg wins. decodeFile returns null for an
            // unreadable file, which leaves the view empty instead of falling back.
            if (oldFile.exists()) {
                //On charge l'image sauvegardé
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(oldFile));
                setImageBitmap(myBitmap);
            } else if (defaultFile.exists()) {
                //On charge le nouveau par default
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(defaultFile));
                setImageBitmap(myBitmap);

            } else {
                //On charge l'image des ressources
                setImageResource(R.drawable.back122);
            }


        } catch (Exception e) {
            // Any exception thrown by the lookup above ends on the bundled drawable.
            setImageResource(R.drawable.back122);
        }
    }
}
