/*
 * Stand-in for AlbumCameraRecorder (com.zhongjh.albumcamerarecorder): the settings of one media
 * pick. forResult opens the system's picker (ACTION_GET_CONTENT for the chosen MIME types,
 * several items when more than one may be picked), offered together with the system camera when a
 * CameraSetting was given; the activity gets the system's result under the request code. The
 * library's own album, camera and recorder screens are not part of the stand-in.
 */
package com.zhongjh.albumcamerarecorder.settings;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.zhongjh.albumcamerarecorder.album.engine.ImageEngine;
import com.zhongjh.common.entity.SaveStrategy;
import com.zhongjh.common.enums.MimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class GlobalSetting {

    private final Activity mActivity;
    private final Set<MimeType> mMimeTypeSet;
    private CameraSetting mCameraSetting;
    private int mMaxSelectable = 1;

    GlobalSetting(Activity activity, Set<MimeType> mimeTypes) {
        mActivity = activity;
        mMimeTypeSet = mimeTypes;
    }

    public GlobalSetting cameraSetting(CameraSetting cameraSetting) {
        mCameraSetting = cameraSetting;
        return this;
    }

    /** Where captured media go; the system camera of the stand-in keeps its own place. */
    public GlobalSetting allStrategy(SaveStrategy saveStrategy) {
        return this;
    }

    /** The system picker loads its own images, so the engine is not used. */
    public GlobalSetting imageEngine(ImageEngine imageEngine) {
        return this;
    }

    /**
     * How many may be picked: maxSelectable in all, or (when null) up to the image, video and
     * audio limits together, less what is already picked.
     */
    public GlobalSetting maxSelectablePerMediaType(Integer maxSelectable, int maxImageSelectable, int maxVideoSelectable,
                                                   int maxAudioSelectable, int alreadyImageCount, int alreadyVideoCount,
                                                   int alreadyAudioCount) {
        mMaxSelectable = maxSelectable != null ? maxSelectable
                : maxImageSelectable + maxVideoSelectable + maxAudioSelectable
                - alreadyImageCount - alreadyVideoCount - alreadyAudioCount;
        return this;
    }

    public void forResult(int requestCode) {
        List<String> mimeTypes = new ArrayList<>();
        for (MimeType mimeType : mMimeTypeSet) {
            mimeTypes.add(mimeType.toString());
        }
        // The system picker takes no count limit, so more than mMaxSelectable items can come back,
        // whereas the library's album stops selection at its limits.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mimeTypes.size() == 1 ? mimeTypes.get(0) : "*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectable > 1);
        Intent intent = pick;
        if (mCameraSetting != null && mCameraSetting.mMimeTypeSet != null) {
            List<Intent> captures = new ArrayList<>();
            if (containsType(mCameraSetting.mMimeTypeSet, "image/")) {
                captures.add(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
            }
            if (containsType(mCameraSetting.mMimeTypeSet, "video/")) {
                captures.add(new Intent(MediaStore.ACTION_VIDEO_CAPTURE));
            }
            if (!captures.isEmpty()) {
                intent = Intent.createChooser(pick, null)
                        .putExtra(Intent.EXTRA_INITIAL_INTENTS, captures.toArray(new Intent[0]));
            }
        }
        mActivity.startActivityForResult(intent, requestCode);
    }

    private static boolean containsType(Set<MimeType> mimeTypes, String prefix) {
        for (MimeType mimeType : mimeTypes) {
            if (mimeType.toString().startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
