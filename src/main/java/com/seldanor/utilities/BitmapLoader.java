/*
 * Computes BitmapFactory subsampling factors so that large images decode near the size of the
 * ImageView showing them, or at a fixed quarter size. getScale uses dimensions the caller already
 * has, while getOptions reads them from the file. Both compare against the view's current width
 * and height.
 */
package com.seldanor.utilities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class BitmapLoader {
    public static int getScale(int imageWidth, int imageHeight, ImageView imageView) {

        // Get width and height of the View
        int viewWidth = imageView.getWidth();
        int viewHeight = imageView.getHeight();

        // Get bitmap width and height
        final int bitmapWidth = imageWidth;
        final int bitmapHeight = imageHeight;

        // Determine how much to scale down the image---
        int scaleFactor = 1;

        if (bitmapWidth > viewWidth || bitmapHeight > viewHeight) {

            final int heightRatio = Math.round((float) bitmapHeight / (float) viewHeight);
            final int widthRatio = Math.round((float) bitmapWidth / (float) viewWidth);
            // Takes the smaller ratio so the tighter side is not shrunk below the view. For
            // example, a 4000x3000 image in a 1000x1000 view gives ratios 4 and 3, so the result
            // is 3.
            scaleFactor = heightRatio < widthRatio ? heightRatio : widthRatio;

        }

        return scaleFactor;
    }

    public static BitmapFactory.Options getOptions(String path, ImageView imageView) {
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();

        // Get width and height of the View
        int viewWidth = imageView.getWidth();
        int viewHeight = imageView.getHeight();

        // Get bitmap width and height
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bmOptions);
        final int bitmapWidth = bmOptions.outWidth;
        final int bitmapHeight = bmOptions.outHeight;

        // Determine how much to scale down the image---
        int scaleFactor = 1;

        if (bitmapWidth > viewWidth || bitmapHeight > viewHeight) {

            final int heightRatio = Math.round((float) bitmapHeight / (float) viewHeight);
            final int widthRatio = Math.round((float) bitmapWidth / (float) viewWidth);
            scaleFactor = heightRatio < widthRatio ? heightRatio : widthRatio;

        }

        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inJustDecodeBounds = false;

        return bmOptions;
    }


    public static Bitmap downSampleBitmap(String path) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Each side becomes a quarter, leaving a sixteenth of the pixels, whatever the view size.
        // decodeFile returns null when the file cannot be decoded.
        options.inSampleSize = 4;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path, options);

    }

}
