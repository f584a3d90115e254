/*
 * newInstance stores the update answer and theme colour in the fragment arguments, and
 * onViewCreated reads them back, fills the title and notes, and wires the buttons. The button
 * calls download, which fixes the target file and starts UpdateApk with this fragment as its
 * IProgressNumber listener. getProgressNum moves the bar; downLoadFinish turns the button into an
 * install button and calls install at once; downLoadFail offers a retry. mBinding is null outside
 * the view's lifetime, and each callback checks it because the download can report after the view
 * is gone.
 */
package com.vector.update_app;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.obdenix.autoupdateapk.IProgressNumber;
import com.obdenix.autoupdateapk.UpdateApk;
import com.telratec.databinding.LibUpdateAppDialogBinding;

import java.io.File;

/**
 * The update offer (R.layout.lib_update_app_dialog): the new version and its notes, and a button
 * that downloads the package (UpdateApk) with its progress in the bar, then opens the installer.
 * A compulsory update cannot be closed or ignored.
 */
public class UpdateDialogFragment extends DialogFragment implements IProgressNumber {
    static final String TAG = "UpdateDialogFragment";
    private static final String KEY_UPDATE_APP = "update_app";
    private static final String KEY_THEME_COLOR = "theme_color";

    private LibUpdateAppDialogBinding mBinding;
    private UpdateAppBean mUpdateApp;
    /**
     * Set by download and read by install. It is null until a download starts, so install does
     * nothing before then.
     */
    private File mApkFile;

    static UpdateDialogFragment newInstance(UpdateAppBean updateApp, int themeColor) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        Bundle args = new Bundle();
        // Passed as arguments because the system re-creates a fragment through its no-argument
        // constructor and restores only the arguments.
        args.putSerializable(KEY_UPDATE_APP, updateApp);
        args.putInt(KEY_THEME_COLOR, themeColor);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = LibUpdateAppDialogBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUpdateApp = (UpdateAppBean) requireArguments().getSerializable(KEY_UPDATE_APP);
        int themeColor = requireArguments().getInt(KEY_THEME_COLOR);
        // A colour value of 0 cannot be applied here, since 0 means keep the layout's colours.
        if (themeColor != 0) {
            mBinding.btnOk.setBackgroundColor(themeColor);
            mBinding.npb.setReachedBarColor(themeColor);
            mBinding.npb.setProgressTextColor(themeColor);
        }
        // For new_version "2.1.0" the title reads "是否升级到2.1.0版本？".
        mBinding.tvTitle.setText("是否升级到" + mUpdateApp.getNewVersion() + "版本？");
        StringBuilder info = new StringBuilder();
        // The size line and the notes are each optional; when both are missing the info text is
        // empty.
        if (mUpdateApp.getTargetSize() != null) {
            info.append("新版本大小：").append(mUpdateApp.getTargetSize()).append("\n\n");
        }
        if (mUpdateApp.getUpdateLog() != null) {
            info.append(mUpdateApp.getUpdateLog());
        }
        mBinding.tvUpdateInfo.setText(info);
        mBinding.npb.setVisibility(View.GONE);
        // A compulsory update hides the ignore link and the close row, and back presses and
        // outside taps no longer dismiss the dialog, which leaves only the button.
        if (mUpdateApp.isConstraint()) {
            setCancelable(false);
            mBinding.tvIgnore.setVisibility(View.GONE);
            mBinding.llClose.setVisibility(View.GONE);
        }
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mBinding.tvIgnore.setOnClickListener(v -> dismiss());
        mBinding.btnOk.setOnClickListener(v -> download());
    }

    private void download() {
        Context context = requireContext();
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache directory is the fallback.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        String url = mUpdateApp.getApkFileUrl();
        if (url == null) {
            return;
        }
        // UpdateApk names the file after the last segment of the address.
        mApkFile = new File(dir, url.substring(url.lastIndexOf('/') + 1));
        // The button is hidden while downloading, so a second tap cannot start a second download;
        // downLoadFinish or downLoadFail show it again.
        mBinding.btnOk.setVisibility(View.GONE);
        mBinding.npb.setVisibility(View.VISIBLE);
        mBinding.npb.setProgress(0);
        // The directory is passed as a path ending in the separator, and this fragment receives
        // progress, completion and failure.
        new UpdateApk(url, dir.getAbsolutePath() + File.separator, this).startUpdate();
    }

    @Override
    public void getProgressNum(int num) {
        // Progress that arrives after onDestroyView has cleared the binding is dropped. Values
        // outside 0..100 are clamped by the bar.
        if (mBinding != null) {
            mBinding.npb.setProgress(num);
        }
    }

    @Override
    public void downLoadFinish(boolean status) {
        // install needs a context to start the installer, so a finish that arrives after the
        // fragment is detached is ignored.
        if (mBinding == null || getContext() == null) {
            return;
        }
        mBinding.npb.setVisibility(View.GONE);
        mBinding.btnOk.setVisibility(View.VISIBLE);
        // The button is rebound to install so the user can reopen the installer after backing out
        // of it.
        mBinding.btnOk.setText("安装");
        mBinding.btnOk.setOnClickListener(v -> install());
        install();
    }

    @Override
    public void downLoadFail(boolean status) {
        if (mBinding == null) {
            return;
        }
        // The click listener from onViewCreated is still on the button, so a tap retries download
        // with the same address.
        mBinding.npb.setVisibility(View.GONE);
        mBinding.btnOk.setVisibility(View.VISIBLE);
        mBinding.btnOk.setText("下载失败，点击重试");
    }

    /**
     * Opens the system installer on the downloaded package, shared through the app's
     * FileProvider ("<package>.fileprovider").
     */
    private void install() {
        Context context = getContext();
        // exists guards against a file removed from the cache since the download finished.
        if (context == null || mApkFile == null || !mApkFile.exists()) {
            return;
        }
        try {
            // The authority must match a FileProvider declared in the manifest with a path
            // covering the cache directory. Otherwise getUriForFile throws
            // IllegalArgumentException, which is caught below.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", mApkFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The read grant lets the installer open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            // Also reached when no app on the device handles the package type.
            mBinding.btnOk.setText("无法安装");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late download callbacks see null and leave the destroyed views alone.
        mBinding = null;
    }
}
