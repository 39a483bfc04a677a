// Stand-in for YImagePicker's MultiPickerBuilder (com.ypx.imagepicker.builder): pick() opens the
// system's image chooser (ACTION_GET_CONTENT for the chosen mime types, several at once when more
// than one may be picked) through a headless fragment, copies each chosen image into the app's
// cache dir and returns the previous list (setLastImageList) followed by the new images, up to
// the max count; a cancelled chooser reports PickerError.CANCEL to OnImagePickCompleteListener2.
// The grid's display options (columns, camera, video, crop, preview) have no chooser to apply to.
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MultiPickerBuilder {
    private int maxCount = 9;
    private Set<MimeType> mimeTypes;
    private ArrayList<ImageItem> lastImageList;

    /**
     * The presenter is ignored here; the library uses it to draw the picker's screens and load its
     * thumbnails.
     */
    public MultiPickerBuilder(IPickerPresenter presenter) {
    }

    public MultiPickerBuilder setMaxCount(int count) { maxCount = count; return this; }
    public MultiPickerBuilder mimeTypes(Set<MimeType> types) { mimeTypes = types; return this; }
    public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> list) { lastImageList = list; return this; }
    public MultiPickerBuilder setShieldList(ArrayList<ImageItem> list) { return this; }
    public MultiPickerBuilder setColumnCount(int count) { return this; }
    public MultiPickerBuilder setSelectMode(int mode) { return this; }
    public MultiPickerBuilder setDefaultOriginal(boolean original) { return this; }
    public MultiPickerBuilder setPreviewVideo(boolean preview) { return this; }
    public MultiPickerBuilder showCamera(boolean show) { return this; }
    public MultiPickerBuilder showCameraOnlyInAllMediaSet(boolean only) { return this; }
    public MultiPickerBuilder setPreview(boolean preview) { return this; }
    public MultiPickerBuilder setVideoSinglePick(boolean single) { return this; }
    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean auto) { return this; }
    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean either) { return this; }
    public MultiPickerBuilder setMaxVideoDuration(long ms) { return this; }
    public MultiPickerBuilder setMinVideoDuration(long ms) { return this; }
    public MultiPickerBuilder setSingleCropCutNeedTop(boolean top) { return this; }

    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        if (!(activity instanceof FragmentActivity)) {
            if (listener instanceof OnImagePickCompleteListener2) ((OnImagePickCompleteListener2) listener).onPickFailed(PickerError.MEDIA_NOT_FOUND);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        if (mimeTypes != null && !mimeTypes.isEmpty()) {
            List<String> mimes = new ArrayList<>();
            for (MimeType t : mimeTypes) mimes.add(t.toString());
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimes.toArray(new String[0]));
        }
        ArrayList<ImageItem> result = lastImageList == null ? new ArrayList<>() : new ArrayList<>(lastImageList);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount - result.size() > 1);
        PickFragment f = new PickFragment();
        f.request = intent;
        f.result = result;
        f.maxCount = maxCount;
        f.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(f, "ypx_pick").commitNowAllowingStateLoss();
    }

    public static class PickFragment extends Fragment {
        Intent request;
        ArrayList<ImageItem> result;
        int maxCount;
        OnImagePickCompleteListener listener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            else startActivityForResult(request, 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            List<Uri> uris = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clip = data.getClipData();
                for (int i = 0; clip != null && i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
                if (clip == null && data.getData() != null) uris.add(data.getData());
            }
            for (Uri uri : uris) {
                // The system chooser does not cap how many images are picked, so any past maxCount
                // are dropped here without notice; the library's own grid stops selection at the
                // limit.
                if (result.size() >= maxCount) break;
                ImageItem item = copy(uri);
                if (item != null) result.add(item);
            }
            if (!uris.isEmpty()) listener.onImagePickComplete(result);
            else if (listener instanceof OnImagePickCompleteListener2) ((OnImagePickCompleteListener2) listener).onPickFailed(PickerError.CANCEL);
        }

        private ImageItem copy(Uri uri) {
            ImageItem item = new ImageItem();
            item.setUriPath(uri.toString());
            item.mimeType = requireContext().getContentResolver().getType(uri);
            item.displayName = uri.getLastPathSegment();
            if ("file".equals(uri.getScheme())) {
                item.path = uri.getPath();
                return measured(item);
            }
            File dir = new File(requireContext().getCacheDir(), "picker");
            dir.mkdirs();
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(item.mimeType);
            File out = new File(dir, System.currentTimeMillis() + "_" + result.size() + "." + (ext == null ? "jpg" : ext));
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            } catch (Exception e) {
                return null;
            }
            item.path = out.getAbsolutePath();
            return measured(item);
        }

        private static ImageItem measured(ImageItem item) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(item.path, o);
            item.width = o.outWidth;
            item.height = o.outHeight;
            return item;
        }
    }
}
