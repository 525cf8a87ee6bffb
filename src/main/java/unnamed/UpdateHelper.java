/*
 * Checks whether the upgrade offered by the server is newer than the installed package and, if so,
 * runs its download and install. Callers chain the setters (build for the context, setUpdateBean
 * for the offer, and optionally setActivity and setShowHint) and then call checkUpdate. build must
 * come before checkUpdate, since the version lookup reads context. The dialog fills its view model
 * from the offer, downloads the package on a background thread while publishing percentages, then
 * posts the install intent back to the main thread.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.seajoy.app.R;
import com.tv.june.bean.Upgrade;
import com.tv.june.databinding.DialogUpgradeBinding;
import com.tv.june.upgrade.UpgradeViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The upgrade check: compares the upgrade offered by the server with the installed version and,
 * when it is newer, shows the upgrade dialog, which downloads the package with a progress bar and
 * hands it to the system installer.
 */
public class UpdateHelper {
    private static final String TAG = "UpdateHelper";

    private Context context;
    private Activity activity;
    private Upgrade updateBean;
    private boolean showHint;

    /**
     * Whether checkUpdate also says so when the installed version is already the latest.
     */
    public UpdateHelper setShowHint(boolean showHint) {
        this.showHint = showHint;
        return this;
    }

    public UpdateHelper build(Context context) {
        this.context = context;
        return this;
    }

    public UpdateHelper setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public UpdateHelper setUpdateBean(Upgrade updateBean) {
        this.updateBean = updateBean;
        return this;
    }

    /**
     * Shows the upgrade dialog when the offered version code is above the installed one.
     */
    public void checkUpdate() {
        // A missing offer or version code counts as not newer. For example, offered 12 against
        // installed 11 opens the dialog, while 11 against 11 only shows a toast, and only when
        // showHint is set.
        if (updateBean != null && updateBean.getVersionCode() != null
                && updateBean.getVersionCode() > installedVersionCode()) {
            // Falls back to the build context when no activity was set.
            new UpgradeDialog(activity != null ? activity : context).show();
        } else if (showHint) {
            ToastUtils.showShort(context.getString(R.string.latest_version));
        }
    }

    private long installedVersionCode() {
        PackageInfo info = packageInfo();
        // A failed lookup gives 0, so any offered code above 0 counts as newer.
        return info == null ? 0 : info.versionCode;
    }

    private String installedVersionName() {
        PackageInfo info = packageInfo();
        // Returns empty text rather than null, so the version hint gets a string.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The dialog: the versions and the change notes; OK downloads and installs, Cancel closes
     * (unless the upgrade is forced).
     */
    private class UpgradeDialog extends BaseDialog<DialogUpgradeBinding, UpgradeViewModel> {
        /**
         * Brings the install step back from the download thread to the main thread.
         */
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        UpgradeDialog(Context context) {
            super(context, new UpgradeViewModel((Application) context.getApplicationContext()));
        }

        @Override
        public int getVariableId() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_upgrade;
        }

        @Override
        public int getHeight() {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }

        @Override
        public int getWidth() {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }

        @Override
        public void initView2() {
            // The upgrade is forced only when appForceUpdate is exactly 1; null or any other value
            // leaves the dialog cancelable.
            final boolean forced = updateBean.getAppForceUpdate() != null && updateBean.getAppForceUpdate() == 1;
            setCancelable(!forced);
            viewModel.title.set(context.getString(R.string.application_upgrade));
            viewModel.description.set(updateBean.getAppContent());
            viewModel.downloadUrl.set(updateBean.getAppUrl());
            viewModel.updateVersionHint(installedVersionName(), updateBean.getVersionName());
            binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // loading stays true from the start of a download until it fails or the
                    // install runs, so repeated presses do not start a second download; null
                    // counts as not loading.
                    if (!Boolean.TRUE.equals(viewModel.loading.get())) {
                        download();
                    }
                }
            });
            binding.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling a forced upgrade also finishes the given activity; without
                    // setActivity only the dialog closes.
                    dismiss();
                    if (forced && activity != null) {
                        activity.finish();
                    }
                }
            });
        }

        private void download() {
            // Reads back the url that initView2 copied from the offer; an empty url does nothing
            // and leaves loading off.
            final String url = viewModel.downloadUrl.get();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            viewModel.loading.set(true);
            viewModel.progress.set(0);
            // The name is fixed in the cache directory, so each download overwrites the previous
            // package.
            final File apk = new File(context.getCacheDir(), "upgrade.apk");
            // The network and file work runs off the main thread; progress goes to the view model
            // and the install goes back through mainHandler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        save(url, apk);
                        viewModel.apkPath.set(apk.getAbsolutePath());
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                install(apk);
                            }
                        });
                    } catch (IOException e) {
                        Logger2.e(TAG, "download failed: " + e);
                        // Clearing loading lets the confirm button start a retry.
                        viewModel.loading.set(false);
                        ToastUtils.showShort(e);
                    }
                }
            }, "upgrade-download").start();
        }

        private void save(String url, File apk) throws IOException {
            Request request;
            // Request.Builder.url throws IllegalArgumentException for a malformed url; wrapping it
            // in an IOException lets the single catch in download report it.
            try {
                request = new Request.Builder().url(url).build();
            } catch (IllegalArgumentException e) {
                throw new IOException(e);
            }
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body fails the download, with the status code in
                // the message.
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                // contentLength is -1 when the server sends no length; the bytes are then still
                // saved, but progress stays at 0.
                long total = body.contentLength();
                viewModel.maxProgress.set(100);
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            // done is a long, so done * 100 does not overflow. For example,
                            // 5242880 of 20971520 bytes gives 25, "25%" and "5.0 MB / 20.0 MB".
                            int percent = (int) (done * 100 / total);
                            viewModel.progress.set(percent);
                            viewModel.progressStr.set(percent + "%");
                            viewModel.fileSizeProgress.set(megabytes(done) + " / " + megabytes(total));
                        }
                    }
                }
            }
        }

        private void install(File apk) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                // The authority must match a FileProvider declared as the package name plus
                // ".fileprovider"; the read-grant flag lets the installer open the content uri.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                context.startActivity(intent);
            } catch (RuntimeException e) {
                Logger2.e(TAG, "install failed: " + e);
                ToastUtils.showShort(apk.getAbsolutePath());
            }
            // Runs after either outcome, so the confirm button works again.
            viewModel.loading.set(false);
        }
    }

    private static String megabytes(long bytes) {
        // Uses binary megabytes with one decimal; for example, 1572864 bytes gives "1.5 MB".
        return String.format(Locale.US, "%.1f MB", bytes / 1048576f);
    }
}
