// Stand-in for TedBottomPicker (gun0912.tedbottompicker), because it is not served here: a bottom
// sheet, built in code, that lists the image files in the public Pictures and DCIM folders (and one
// level of their sub-folders), newest first, and can take a photo with the camera app (into a new
// file in Pictures); the chosen image's Uri goes once to the listener and the sheet closes.
package gun0912.tedbottompicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.StringRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class TedBottomPicker extends BottomSheetDialogFragment {

    public interface OnImageSelectedListener {
        void onImageSelected(Uri uri);
    }

    private static final String ARG_TITLE = "title";
    private static final String ARG_EMPTY_TEXT = "empty_text";
    private static final String ARG_PEEK_HEIGHT = "peek_height";
    private static final String ARG_CAMERA_TILE = "camera_tile";
    private static final int REQUEST_CAMERA = 1;
    private static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    private OnImageSelectedListener listener;
    private File cameraFile;
    private boolean delivered;

    public void show(FragmentManager manager) {
        show(manager, TedBottomPicker.class.getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle args = getArguments();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        CharSequence title = args.getCharSequence(ARG_TITLE);
        if (title != null) {
            TextView titleView = row(context, title, 0);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            root.addView(titleView);
        }
        if (args.getBoolean(ARG_CAMERA_TILE)) {
            TextView camera = row(context, "Camera", android.R.drawable.ic_menu_camera);
            camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePhoto();
                }
            });
            root.addView(camera);
        }

        final List<File> images = findImages();
        if (images.isEmpty()) {
            CharSequence emptyText = args.getCharSequence(ARG_EMPTY_TEXT);
            if (emptyText != null) {
                root.addView(row(context, emptyText, 0));
            }
        } else {
            ListView list = new ListView(context);
            list.setNestedScrollingEnabled(true);
            // Rows here show only each file's name as plain text, where the library shows a grid
            // of image thumbnails.
            list.setAdapter(new ArrayAdapter<File>(context, android.R.layout.simple_list_item_1, images) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setText(getItem(position).getName());
                    return view;
                }
            });
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    deliver(Uri.fromFile(images.get(position)));
                }
            });
            root.addView(list, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener == null) {
            // Recreated by the system without the listener it was built with: nothing to hand on to.
            dismissAllowingStateLoss();
            return;
        }
        int peekHeight = getArguments().getInt(ARG_PEEK_HEIGHT, -1);
        View content = getView();
        if (peekHeight > 0 && content != null && content.getParent() instanceof View) {
            ViewGroup.LayoutParams params = ((View) content.getParent()).getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior<?>) ((CoordinatorLayout.LayoutParams) params).getBehavior()).setPeekHeight(peekHeight);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && cameraFile != null) {
            deliver(Uri.fromFile(cameraFile));
        }
    }

    private void takePhoto() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri(cameraFile));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "No camera app found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A content Uri of the file from the app's own FileProvider when its manifest declares one that
     * covers the file (a file Uri cannot be handed to another app), else the file Uri.
     */
    private Uri outputUri(File file) {
        Context context = getContext();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    if (FileProvider.class.getName().equals(provider.name)) {
                        return FileProvider.getUriForFile(context, provider.authority.split(";")[0], file);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            // No provider of the app covers this file.
        }
        return Uri.fromFile(file);
    }

    private void deliver(Uri uri) {
        if (delivered) {
            return;
        }
        delivered = true;
        listener.onImageSelected(uri);
        dismissAllowingStateLoss();
    }

    private static TextView row(Context context, CharSequence text, int iconRes) {
        TextView view = new TextView(context);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setText(text);
        if (iconRes != 0) {
            view.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
            view.setCompoundDrawablePadding(padding);
        }
        return view;
    }

    /** Image files in Pictures and DCIM and their direct sub-folders, newest first. */
    private static List<File> findImages() {
        // The library takes its images from the MediaStore. This stub walks Pictures and DCIM
        // itself, so images anywhere else, or more than one sub-folder deep, never appear. A file
        // counts as an image only by its extension and a non-zero length.
        List<File> images = new ArrayList<>();
        for (String type : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
            File[] entries = Environment.getExternalStoragePublicDirectory(type).listFiles();
            if (entries == null) {
                continue;
            }
            for (File entry : entries) {
                File[] inner = entry.isDirectory() ? entry.listFiles() : new File[]{entry};
                if (inner == null) {
                    continue;
                }
                for (File file : inner) {
                    if (isImage(file)) {
                        images.add(file);
                    }
                }
            }
        }
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return images;
    }

    private static boolean isImage(File file) {
        if (!file.isFile() || file.length() == 0) {
            return false;
        }
        String name = file.getName().toLowerCase(Locale.US);
        for (String extension : IMAGE_EXTENSIONS) {
            if (name.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    public static class Builder {

        private final Context context;
        private OnImageSelectedListener listener;
        private int peekHeight = -1;
        private boolean showTitle = true;
        private int titleRes;
        private int emptySelectionRes;
        private boolean showCameraTile = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnImageSelectedListener(OnImageSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        /** The sheet's collapsed height, in pixels. */
        public Builder setPeekHeight(int peekHeight) {
            this.peekHeight = peekHeight;
            return this;
        }

        public Builder showTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public Builder setTitle(@StringRes int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        /** Accepted for the callers' chain: a tap completes the single pick, so no complete button shows. */
        public Builder setCompleteButtonText(@StringRes int completeButtonRes) {
            return this;
        }

        /** Shown when there are no images to list. */
        public Builder setEmptySelectionText(@StringRes int emptySelectionRes) {
            this.emptySelectionRes = emptySelectionRes;
            return this;
        }

        public Builder showCameraTile(boolean showCameraTile) {
            this.showCameraTile = showCameraTile;
            return this;
        }

        /** Accepted for the callers' chain, which turn it off: this sheet has no gallery tile. */
        public Builder showGalleryTile(boolean showGalleryTile) {
            return this;
        }

        public TedBottomPicker create() {
            Bundle args = new Bundle();
            if (showTitle && titleRes != 0) {
                args.putCharSequence(ARG_TITLE, context.getText(titleRes));
            }
            if (emptySelectionRes != 0) {
                args.putCharSequence(ARG_EMPTY_TEXT, context.getText(emptySelectionRes));
            }
            args.putInt(ARG_PEEK_HEIGHT, peekHeight);
            args.putBoolean(ARG_CAMERA_TILE, showCameraTile);
            TedBottomPicker picker = new TedBottomPicker();
            picker.setArguments(args);
            picker.listener = listener;
            return picker;
        }
    }
}
