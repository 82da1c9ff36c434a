package com.renvavo.ibo4k.Task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.atvapps.stmplay.R;

import java.io.File;

/**
 * Every constructor stores its context and itself in fields of this view, so loadImage draws into
 * this view.
 */
public class mRTXViewBG extends ImageView {


    public Context mContext;
    private ImageView mImageView;
    

    public mRTXViewBG(Context context) {
        super(context);
        mContext = context;
        mImageView = this;
        init(context);
    }

    public mRTXViewBG(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mImageView = this;
        init(context);
    }

    public mRTXViewBG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mImageView = this;
        init(context);
    }

    private void init(Context context) {

        loadImage();
    }

    public void loadImage() {


        try {
            File cacheDir = mContext.getCacheDir();
            File oldFile = new File(cacheDir, "old_image1.jpg");
            File defaultFile = new File(cacheDir, "image1.jpg");


            // Priority is old_image1.jpg, then image1.jpg, both in the cache directory, then the
            // bundled drawable.
            if (oldFile.exists()) {
                //On charge l'image sauvegardé
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(oldFile));
                // If the file exists but cannot be decoded, decodeFile returns null and the view
                // shows no image; the later branches are not tried.
                mImageView.setImageBitmap(myBitmap);
            } else if (defaultFile.exists()) {
                //On charge le nouveau par default
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(defaultFile));
                mImageView.setImageBitmap(myBitmap);

            } else {
                //On charge l'image des ressources
                mImageView.setImageResource(R.drawable.back122);
            }


        } catch (Exception e) {
            // Any exception while finding or decoding a file falls back to the bundled drawable.
            mImageView.setImageResource(R.drawable.back122);
        }
    }
}
