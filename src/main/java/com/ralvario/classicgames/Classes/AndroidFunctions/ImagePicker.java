/*
 * Builds a chooser intent that offers every gallery and camera app found on the device, then turns
 * the activity result back into a downsampled, upright Bitmap. Both halves share one fixed file
 * from getTempFile. The camera intent is told to write to it, and getImageFromResult reads it when
 * the result looks like a camera shot. The chooser must therefore run before getImageFromResult,
 * so that the file holds the new photo. Decoding goes through getImageResized, and the orientation
 * from EXIF or MediaStore is then applied by rotate.
 */
package com.ralvario.classicgames.Classes.AndroidFunctions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImagePicker {

    /**
     * Width in pixels that getImageResized tries to reach; it starts at 400 and is public and
     * mutable, so a change affects every later decode.
     */
    public static int minWidthQuality = ImagePicker.DEFAULT_MIN_WIDTH_QUALITY;
    private static final int DEFAULT_MIN_WIDTH_QUALITY = 400; // min pixels
    private static final String TAG = "ImagePicker";
    private static final String TEMP_IMAGE_NAME = "tempImage";

    /**
     * Returns null when no app on the device handles either picking or capturing.
     */
    public static Intent getPickImageIntent(Context context) {
        Intent chooserIntent = null;

        List<Intent> intentList = new ArrayList<>();

        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePhotoIntent.putExtra("return-data", true);
        // The camera is pointed at the same temp file that getImageFromResult later reads, which
        // is how a camera shot is found when the result carries no data.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getTempFile(context)));

        // Gallery targets go in first and camera targets last, so the final entry, used as the
        // chooser's main intent, is a camera app whenever one exists.
        intentList = addIntentsToList(context, intentList, pickIntent);
        intentList = addIntentsToList(context, intentList, takePhotoIntent);

        if (intentList.size() > 0) {
            // The last entry becomes the chooser's target and the rest are passed as extra initial
            // intents; with a single entry the extra array is empty.
            chooserIntent = Intent.createChooser(intentList.remove(intentList.size() - 1),
                    "Bild wählen");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));
        }


        return chooserIntent;
    }

    /**
     * Adds one copy of intent per resolving activity, each pinned to that activity's package, so
     * the chooser lists apps one by one; the list is changed in place and also returned. An app
     * with two matching activities gets two identical entries.
     */
    private static List<Intent> addIntentsToList(Context context, List<Intent> list, Intent intent) {
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resInfo) {
            String packageName = resolveInfo.activityInfo.packageName;
            Intent targetedIntent = new Intent(intent);
            targetedIntent.setPackage(packageName);
            list.add(targetedIntent);
        }
        return list;
    }


    /**
     * Returns null unless resultCode is RESULT_OK, or when the image cannot be opened or decoded.
     */
    public static Bitmap getImageFromResult(Context context, int resultCode,
                                            Intent imageReturnedIntent) {
        Bitmap bm  = null;
        File imageFile = getTempFile(context);
        if (resultCode  == Activity.RESULT_OK) {
            Uri selectedImage;
            // Treated as a camera result when there is no returned intent, no data URI, or a data
            // URI containing the temp file path; any other URI is taken as a gallery pick.
            boolean isCamera = (imageReturnedIntent == null ||
                    imageReturnedIntent.getData() == null  ||
                    imageReturnedIntent.getData().toString().contains(imageFile.toString()));
            if (isCamera) {     /** CAMERA **/
                selectedImage = Uri.fromFile(imageFile);
            } else {            /** ALBUM **/
                selectedImage = imageReturnedIntent.getData();
            }
            bm = getImageResized(context, selectedImage);
            // The rotation source follows isCamera: EXIF data for the temp file, the MediaStore
            // orientation column for a gallery URI.
            int rotation = getRotation(context, selectedImage, isCamera);
            bm = rotate(bm, rotation);
        }
        return bm;
    }


    private static File getTempFile(Context context) {
        // Always the same name under the external cache directory, so each capture overwrites the
        // previous one; mkdirs makes sure the directory exists before the camera writes there.
        File imageFile = new File(context.getExternalCacheDir(), TEMP_IMAGE_NAME);
        imageFile.getParentFile().mkdirs();
        return imageFile;
    }


    /**
     * Decodes through the content resolver with the given inSampleSize and returns null if the URI
     * cannot be opened. The descriptor is closed after decoding, and a failed close is only
     * logged.
     */
    private static Bitmap decodeBitmap(Context context, Uri theUri, int sampleSize) {
        Bitmap actuallyUsableBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;

        AssetFileDescriptor fileDescriptor =null;
        try {
            fileDescriptor = context.getContentResolver().openAssetFileDescriptor(theUri, "r");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }

        actuallyUsableBitmap = BitmapFactory.decodeFileDescriptor(
                fileDescriptor.getFileDescriptor(), null, options);

        try {
            fileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return actuallyUsableBitmap;
    }


    /**
     * Tries the coarsest sample size first and stops at the first decode at least minWidthQuality
     * pixels wide. If none reaches that width, the last try at sample size 1 (full size) is
     * returned. A file that cannot be opened or decoded gives null.
     */
    private static Bitmap getImageResized(Context context, Uri uri) {
        Bitmap bm = null;
        // Example: an image 600 pixels wide stays under 400 at sample sizes 5, 3 and 2, so the
        // loop reaches 1 and returns the full 600-pixel decode; a null decode ends the loop at
        // once.
        int[] sampleSizes = new int[]{5, 3, 2, 1};
        int i = 0;
        do {
            bm = decodeBitmap(context, uri, sampleSizes[i]);
            i++;
        } while (bm != null && bm.getWidth() < minWidthQuality && i < sampleSizes.length);
        return bm;
    }


    private static int getRotation(Context context, Uri imageUri, boolean isCamera) {
        int rotation;
        if (isCamera) {
            rotation = getRotationFromCamera(context, imageUri);
        } else {
            rotation = getRotationFromGallery(context, imageUri);
        }
        return rotation;
    }


    private static int getRotationFromCamera(Context context, Uri imageFile) {
        int rotate = 0;
        try {

            context.getContentResolver().notifyChange(imageFile, null);
            // Reading EXIF needs a file path, which the file URI built from the temp file
            // provides; a missing tag, any orientation other than the three rotated ones, or any
            // exception leaves 0.
            ExifInterface exif = new ExifInterface(imageFile.getPath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotate;
    }


    /**
     * Reads the orientation column of the first row for the URI, in degrees, and returns 0 when
     * there is no cursor, no row, or an exception; the cursor is closed in every case.
     */
    public static int getRotationFromGallery(Context context, Uri imageUri) {
        int result = 0;
        String[] columns = { MediaStore.Images.Media.ORIENTATION };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(imageUri, columns, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int orientationColumnIndex = cursor.getColumnIndex(columns[0]);
                result = cursor.getInt(orientationColumnIndex);
            }
        } catch (Exception e) {
            //Do nothing
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }


    /**
     * rotate an image if it is necessary
     */
    private static Bitmap rotate(Bitmap bm, int rotation){
        // With rotation 0 the same Bitmap instance comes back; otherwise a new filtered Bitmap is
        // built, and for 90 or 270 its sides swap, e.g. 400x300 becomes 300x400.
        if (rotation != 0){
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            Bitmap bmOut = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
            return bmOut;
        }
        return bm;
    }

}
