/*
 * Checks a remote JSON manifest for a newer build, then downloads and verifies the update package.
 * checkForUpdate calls fetchManifest, which tries each manifest URL in turn through
 * fetchManifestFrom and parseManifest, and then compares the manifest's versionCode with the
 * installed one. downloadUpdate takes a manifest, streams the package into the cache, and accepts
 * it only after computeSha256 and any required getApkSignerSha256 check match the manifest. Both
 * network paths share the httpClient field, and most steps report to DiagnosticEventLog with
 * fields from buildAnalyticsParams and parseUrlParts.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.diagnostics.DiagnosticEventLog;

public abstract class AppUpdater {
    /**
     * Default manifest locations that fetchManifest tries in list order; a non-null system
     * property read there replaces this list.
     */
    public static final List MANIFEST_URLS = B2.q_2.G("https://update.sampleapp.example/android/stable.json");
    /**
     * HTTP client shared by fetchManifestFrom and downloadUpdate; each request obtains it through
     * getValue just before sending.
     */
    public static final A2.l_2 httpClient = a.a_2.t(new DefaultStateFactory(0));

    /**
     * Returns NoUpdate or UpdateAvailable depending on the fetched manifest. The disabled flag is
     * tested before versions, so a disabled manifest yields NoUpdate even when its versionCode is
     * higher. With an installed versionCode of 42, a manifest with 42 gives NoUpdate with the
     * already-latest message, while 43 gives UpdateAvailable carrying 42, the installed
     * versionName and the manifest.
     */
    public static LicenseResult checkForUpdate(Context context) {
        A2.h_2[] startParams = new A2.h_2[2];
        Context applicationContext = context.getApplicationContext();
        AppVersionInfo info = AppActions.getAppVersion(applicationContext);
        long currentVersionCode = info.versionCode;
        startParams[0] = new A2.h_2("currentVersionCode", currentVersionCode);
        String currentVersionName = info.versionName;
        startParams[1] = new A2.h_2("currentVersionName", currentVersionName);
        // The start event is logged before any network access, so a check that later fails still
        // leaves both a start and a failed event.
        DiagnosticEventLog.logEvent(B2.E.d0(startParams), "app_update_check_start", applicationContext);
        // Holds either the check result or a wrapped failure
        Object result;
        try {
            AppUpdateManifest manifest = fetchManifest(applicationContext);
            if (!manifest.enabled) {
                DiagnosticEventLog.logEvent(B2.E.e0(B2.E.c0(new A2.h_2("reason", "manifest_disabled")), buildAnalyticsParams(manifest)),
                        "app_update_check_no_update", applicationContext);
                result = new NoUpdate("当前暂无可更新版本");
            } else if (manifest.versionCode <= currentVersionCode) {
                A2.h_2[] pairs = new A2.h_2[2];
                pairs[0] = new A2.h_2("reason", "already_latest");
                pairs[1] = new A2.h_2("currentVersionCode", currentVersionCode);
                DiagnosticEventLog.logEvent(B2.E.e0(B2.E.d0(pairs), buildAnalyticsParams(manifest)), "app_update_check_no_update", applicationContext);
                result = new NoUpdate("当前已是最新版本");
            } else {
                A2.h_2[] pairs = new A2.h_2[2];
                pairs[0] = new A2.h_2("currentVersionCode", currentVersionCode);
                pairs[1] = new A2.h_2("currentVersionName", currentVersionName);
                DiagnosticEventLog.logEvent(B2.E.e0(B2.E.d0(pairs), buildAnalyticsParams(manifest)), "app_update_check_available", applicationContext);
                result = new UpdateAvailable(currentVersionCode, currentVersionName, manifest);
            }
        } catch (Throwable checkError) {
            result = B2.q_2.n(checkError);
        }
        Throwable error = A2.k_2.a(result);
        // A non-null error is logged as app_update_check_failed with its message, or with its
        // simple class name when the message is null; this happens before result is passed to
        // B2.q_2.X and cast.
        if (error != null) {
            String message = error.getMessage();
            String errorText = message == null ? error.getClass().getSimpleName() : message;
            DiagnosticEventLog.logEvent(B2.E.c0(new A2.h_2("error", errorText)), "app_update_check_failed", applicationContext);
        }
        B2.q_2.X(result);
        return (LicenseResult) result;
    }

    /**
     * Downloads the package named by manifest into the cache directory "updates" and returns the
     * file under its final name. The bytes first land in a ".download" sibling and are moved to
     * the final name only after the SHA-256 check and any required signer check pass, so a partial
     * or rejected download never sits under the final name. Failures are logged as
     * app_update_download_failed together with the manifest fields.
     */
    public static File downloadUpdate(Context context, AppUpdateManifest manifest) {
        String expectedCertSha256 = manifest.certSha256;
        String expectedSha256 = manifest.sha256;
        String apkUrl = manifest.apkUrl;
        Context applicationContext = context.getApplicationContext();
        DiagnosticEventLog.logEvent(buildAnalyticsParams(manifest), "app_update_download_start", applicationContext);
        Object result;
        try {
            if (!W2.o_2.h0(apkUrl, "https://", false)) {
                throw new IllegalArgumentException("更新包地址必须是 HTTPS");
            }
            // A SHA-256 digest is 32 bytes, which written as hex text is 64 characters; any other
            // length, including the empty string parseManifest yields for a missing sha256, is
            // rejected before any download starts.
            if (expectedSha256.length() != 64) {
                throw new IllegalArgumentException("更新包 SHA-256 配置无效");
            }
            File updatesDir = new File(applicationContext.getCacheDir(), "updates");
            // The result of mkdirs is ignored; if the directory is missing, opening the
            // FileOutputStream below throws instead.
            updatesDir.mkdirs();
            String fileName = manifest.apkName;
            // When y0 holds for apkName, the name is built from versionCode instead, e.g.
            // versionCode 43 gives a name ending in update-v43.apk.
            if (W2.h_2.y0(fileName)) {
                fileName = "sampleapp-update-v" + manifest.versionCode + ".apk";
            }
            File downloadFile = new File(updatesDir, fileName + ".download");
            File targetFile = new File(updatesDir, fileName);
            // result keeps targetFile only if nothing below throws; otherwise the outer catch
            // overwrites it.
            result = targetFile;
            D0.p_2 builder = new D0.p_2();
            builder.n(apkUrl);
            builder.j("Accept", "application/octet-stream");
            // A Referer header is sent only for package URLs on the download host; URLs on other
            // hosts are requested without one.
            boolean fromDownloadHost = W2.o_2.h0(apkUrl, "https://download.sampleapp.example/", false);
            String referer;
            if (fromDownloadHost) {
                referer = "https://update.sampleapp.example";
            } else {
                referer = null;
            }
            if (referer != null) {
                builder.j("Referer", referer);
            }
            h3.u_2 request = builder.e();
            h3.y_2 response = ((h3.s_2) httpClient.getValue()).a(request).f();
            int code = response.d;
            // Each resource is closed with the original error attached before it is rethrown
            try {
                // A non-success status is logged in its own event with the HTTP code, ahead of the
                // generic app_update_download_failed event that the outer handler adds.
                if (!response.b()) {
                    DiagnosticEventLog.logEvent(B2.E.e0(B2.E.c0(new A2.h_2("httpCode", code)), buildAnalyticsParams(manifest)),
                            "app_update_download_http_failure", applicationContext);
                    throw new IllegalStateException("下载更新包失败：HTTP " + code);
                }
                h3.A_2 body = response.j;
                if (body == null) {
                    throw new IllegalStateException("下载更新包失败：响应为空");
                }
                // The body stream is written to the .download file, not to targetFile, so the
                // final name is untouched until verification passes.
                InputStream input = body.e().inputStream();
                try {
                    FileOutputStream output = new FileOutputStream(downloadFile);
                    try {
                        B2.q_2.l(input, output);
                    } catch (Throwable copyError) {
                        p3.d_2.k(output, copyError);
                        throw copyError;
                    }
                    output.close();
                } catch (Throwable writeError) {
                    p3.d_2.k(input, writeError);
                    throw writeError;
                }
                input.close();
            } catch (Throwable responseError) {
                p3.d_2.k(response, responseError);
                throw responseError;
            }
            response.close();
            // The digest is computed from the file on disk after the response has been closed, so
            // it covers exactly the bytes that were written.
            String actualSha256 = computeSha256(downloadFile);
            if (W2.o_2.b0(actualSha256, expectedSha256)) {
                if (!W2.h_2.y0(expectedCertSha256)) {
                    String actualCertSha256 = getApkSignerSha256(applicationContext, downloadFile);
                    // A null signer digest, returned when the archive cannot be parsed or has no
                    // signer, counts as a mismatch; otherwise the comparison ignores letter case.
                    // Each mismatch path deletes the .download file before throwing, so no
                    // unverified package stays in the cache.
                    if (actualCertSha256 == null || !actualCertSha256.equalsIgnoreCase(expectedCertSha256)) {
                        A2.h_2 reason = new A2.h_2("reason", "cert_sha256_mismatch");
                        String actualCertPrefix = actualCertSha256 != null ? W2.h_2.T0(12, actualCertSha256) : null;
                        DiagnosticEventLog.logEvent(B2.E.e0(B2.E.d0(reason, new A2.h_2("actualCertSha256Prefix", actualCertPrefix)), buildAnalyticsParams(manifest)),
                                "app_update_verify_failed", applicationContext);
                        downloadFile.delete();
                        throw new IllegalStateException("更新包签名校验失败");
                    }
                }
                DiagnosticEventLog.logEvent(B2.E.e0(B2.E.c0(new A2.h_2("downloadedBytes", downloadFile.length())), buildAnalyticsParams(manifest)),
                        "app_update_verify_success", applicationContext);
                // An older file with the same name is removed first, because File.renameTo is not
                // guaranteed to replace an existing target.
                if (targetFile.exists()) {
                    targetFile.delete();
                }
                // If renameTo returns false, L2.m_2.a0 is called with both files and the .download
                // file is then deleted.
                if (!downloadFile.renameTo(targetFile)) {
                    L2.m_2.a0(downloadFile, targetFile);
                    downloadFile.delete();
                }
                A2.h_2[] pairs = new A2.h_2[2];
                pairs[0] = new A2.h_2("fileName", targetFile.getName());
                pairs[1] = new A2.h_2("fileSizeBytes", targetFile.length());
                DiagnosticEventLog.logEvent(B2.E.e0(B2.E.d0(pairs), buildAnalyticsParams(manifest)), "app_update_download_success",
                        applicationContext);
            } else {
                // On a hash mismatch the failure is logged, the .download file is deleted and
                // IllegalStateException is thrown, leaving targetFile as it was before the call.
                A2.h_2[] pairs = new A2.h_2[2];
                pairs[0] = new A2.h_2("reason", "apk_sha256_mismatch");
                pairs[1] = new A2.h_2("actualSha256Prefix", W2.h_2.T0(12, actualSha256));
                DiagnosticEventLog.logEvent(B2.E.e0(B2.E.d0(pairs), buildAnalyticsParams(manifest)), "app_update_verify_failed", applicationContext);
                downloadFile.delete();
                throw new IllegalStateException("更新包校验失败");
            }
        } catch (Throwable downloadError) {
            result = B2.q_2.n(downloadError);
        }
        Throwable error = A2.k_2.a(result);
        // Same failure logging as in checkForUpdate, with the manifest fields added, before result
        // goes to B2.q_2.X and the File cast.
        if (error != null) {
            String message = error.getMessage();
            String errorText = message == null ? error.getClass().getSimpleName() : message;
            DiagnosticEventLog.logEvent(B2.E.e0(B2.E.c0(new A2.h_2("error", errorText)), buildAnalyticsParams(manifest)),
                    "app_update_download_failed", applicationContext);
        }
        B2.q_2.X(result);
        return (File) result;
    }

    /**
     * Returns the first manifest that fetchManifestFrom produces, trying URLs in list order and
     * logging the success with URL parts and manifest fields. Each failure is logged and
     * collected; if no URL succeeds, a single IllegalStateException carries all collected failures
     * joined by a full-width semicolon.
     */
    public static AppUpdateManifest fetchManifest(Context context) {
        Context applicationContext = context.getApplicationContext();
        ArrayList<String> failures = new ArrayList<>();
        // System property britetix.update.manifestUrl points the check at another server (a local one in tests).
        String manifestUrl = System.getProperty("britetix.update.manifestUrl");
        // A non-null system property replaces the default list entirely, so the built-in URLs are
        // not tried as a fallback.
        for (String url : (List<String>) (manifestUrl != null ? B2.q_2.G(manifestUrl) : MANIFEST_URLS)) {
            Object result;
            try {
                result = fetchManifestFrom(url);
            } catch (Throwable fetchError) {
                result = B2.q_2.n(fetchError);
            }
            // A result that is not an A2.j_2 is taken as the manifest and ends the loop, so later
            // URLs are not contacted.
            if (!(result instanceof A2.j_2)) {
                B2.q_2.X(result);
                AppUpdateManifest manifest = (AppUpdateManifest) result;
                DiagnosticEventLog.logEvent(B2.E.e0(parseUrlParts(url), buildAnalyticsParams(manifest)), "app_update_manifest_fetch_success",
                        applicationContext);
                return manifest;
            }
            Throwable error = A2.k_2.a(result);
            String message;
            // A failure without a message is recorded with the text meaning "unknown error", both
            // in the event and in the failure list.
            if (error == null || (message = error.getMessage()) == null) {
                message = "未知错误";
            }
            DiagnosticEventLog.logEvent(B2.E.e0(parseUrlParts(url), B2.E.c0(new A2.h_2("error", message))), "app_update_manifest_fetch_failed",
                    applicationContext);
            failures.add(W2.h_2.G0("https://", url) + ": " + message);
        }
        throw new IllegalStateException(U0.a_2.h("检查更新失败：",
                B2.p_2.z0(failures, "；", null, null, null, 62)));
    }

    public static AppUpdateManifest fetchManifestFrom(String url) throws IOException, JSONException {
        if (!W2.o_2.h0(url, "https://", false)) {
            throw new IllegalArgumentException("更新清单地址必须是 HTTPS");
        }
        D0.p_2 builder = new D0.p_2();
        builder.n(url);
        builder.j("Accept", "application/json");
        h3.u_2 request = builder.e();
        h3.y_2 response = ((h3.s_2) httpClient.getValue()).a(request).f();
        AppUpdateManifest manifest;
        try {
            if (!response.b()) {
                throw new IllegalStateException("检查更新失败：HTTP " + response.d);
            }
            h3.A_2 body = response.j;
            String text;
            if (body != null) {
                text = body.h();
            } else {
                text = null;
            }
            // A null body and null text both become the empty string, so the single y0 test below
            // handles every case of missing content.
            if (text == null) {
                text = "";
            }
            if (W2.h_2.y0(text)) {
                throw new IllegalStateException("检查更新失败：manifest 为空");
            }
            manifest = parseManifest(new JSONObject(text));
        } catch (Throwable responseError) {
            p3.d_2.k(response, responseError);
            throw responseError;
        }
        response.close();
        return manifest;
    }

    /**
     * Collects the eleven manifest fields attached to the manifest-related events. The package URL
     * contributes only the host and path from parseUrlParts, so its query string is not logged. If
     * parseUrlParts falls back after a parse failure, its map has no urlHost or urlPath keys, and
     * these two entries get whatever get returns for the missing keys.
     */
    public static Map buildAnalyticsParams(AppUpdateManifest manifest) {
        A2.h_2[] pairs = new A2.h_2[11];
        pairs[0] = new A2.h_2("manifestEnabled", manifest.enabled);
        pairs[1] = new A2.h_2("channel", manifest.channel);
        pairs[2] = new A2.h_2("versionCode", manifest.versionCode);
        pairs[3] = new A2.h_2("versionName", manifest.versionName);
        pairs[4] = new A2.h_2("apkName", manifest.apkName);
        String apkUrl = manifest.apkUrl;
        pairs[5] = new A2.h_2("apkUrlHost", parseUrlParts(apkUrl).get("urlHost"));
        pairs[6] = new A2.h_2("apkUrlPath", parseUrlParts(apkUrl).get("urlPath"));
        pairs[7] = new A2.h_2("sha256Prefix", W2.h_2.T0(12, manifest.sha256));
        pairs[8] = new A2.h_2("certSha256Prefix", W2.h_2.T0(12, manifest.certSha256));
        pairs[9] = new A2.h_2("force", manifest.force);
        pairs[10] = new A2.h_2("publishedAt", manifest.publishedAt);
        return B2.E.d0(pairs);
    }

    /**
     * Builds an AppUpdateManifest with lenient defaults: a missing enabled or force reads as
     * false, channel as "stable", versionCode as 0, and the other strings as the empty string that
     * org.json optString returns for absent keys. So a manifest without enabled makes
     * checkForUpdate return NoUpdate, and one without sha256 fails downloadUpdate's length check.
     */
    public static AppUpdateManifest parseManifest(JSONObject json) {
        JSONArray notesJson = json.optJSONArray("notes");
        List notes;
        if (notesJson == null) {
            notes = B2.x_2.a;
        } else {
            C2.c_2 noteList = B2.q_2.o();
            int length = notesJson.length();
            for (int i = 0; i < length; i++) {
                String note = notesJson.optString(i);
                // Entries for which y0 holds are dropped; the remaining notes keep their array
                // order.
                if (W2.h_2.y0(note)) {
                    note = null;
                }
                if (note != null) {
                    noteList.add(note);
                }
            }
            notes = B2.q_2.j(noteList);
        }
        boolean enabled = json.optBoolean("enabled", false);
        String channel = json.optString("channel", "stable");
        long versionCode = json.optLong("versionCode", 0L);
        String versionName = json.optString("versionName");
        String apkName = json.optString("apkName");
        String apkUrl = json.optString("apkUrl");
        String sha256 = json.optString("sha256");
        String certSha256 = json.optString("certSha256");
        boolean force = json.optBoolean("force", false);
        String publishedAt = json.optString("publishedAt");
        return new AppUpdateManifest(enabled, channel, versionCode, versionName, apkName, apkUrl, sha256, certSha256, force, publishedAt, notes);
    }

    /**
     * Streams the file through SHA-256 in 8192-byte chunks, so large packages are never held in
     * memory at once, then formats the digest with B2.m_2.W and DigestByteFormatter(4).
     */
    public static String computeSha256(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        FileInputStream input = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            while (true) {
                int read = input.read(buffer);
                // read returns -1 at end of file and cannot return 0 for a non-empty buffer, so
                // this test ends the loop only at end of file.
                if (read <= 0) {
                    break;
                }
                digest.update(buffer, 0, read);
            }
        } catch (Throwable readError) {
            p3.d_2.k(input, readError);
            throw readError;
        }
        input.close();
        byte[] hash = digest.digest();
        return B2.m_2.W(hash, new DigestByteFormatter(4));
    }

    /**
     * Returns the SHA-256 digest of the archive's first signing certificate, or null when
     * PackageManager cannot parse the file or reports no signer. Only index 0 of the signer array
     * is hashed, so any further signers are never compared. The bytes hashed come from
     * Signature.toByteArray, and the digest is formatted with DigestByteFormatter(3).
     */
    public static String getApkSignerSha256(Context context, File apkFile) throws IOException, NoSuchAlgorithmException {
        PackageManager packageManager = context.getPackageManager();
        String absolutePath = apkFile.getAbsolutePath();
        int sdkInt = Build.VERSION.SDK_INT;
        // Signing certificates on API 28+, legacy signatures otherwise
        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(absolutePath, sdkInt >= 28 ? 134217728 : 64);
        if (packageArchiveInfo != null) {
            byte[] certBytes;
            if (sdkInt >= 28) {
                SigningInfo signingInfo = packageArchiveInfo.signingInfo;
                if (signingInfo != null) {
                    Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
                    if (apkContentsSigners != null) {
                        Signature signature;
                        if (apkContentsSigners.length == 0) {
                            signature = null;
                        } else {
                            signature = apkContentsSigners[0];
                        }
                        if (signature != null) {
                            certBytes = signature.toByteArray();
                        } else {
                            certBytes = null;
                        }
                    } else {
                        certBytes = null;
                    }
                } else {
                    certBytes = null;
                }
            } else {
                Signature[] signatures = packageArchiveInfo.signatures;
                if (signatures != null) {
                    Signature signature;
                    if (signatures.length == 0) {
                        signature = null;
                    } else {
                        signature = signatures[0];
                    }
                    if (signature != null) {
                        certBytes = signature.toByteArray();
                    } else {
                        certBytes = null;
                    }
                } else {
                    certBytes = null;
                }
            }
            if (certBytes != null) {
                byte[] hash = MessageDigest.getInstance("SHA-256").digest(certBytes);
                return B2.m_2.W(hash, new DigestByteFormatter(3));
            }
        }
        return null;
    }

    /**
     * Splits url into scheme, host and path for logging; java.net.URI can return null for parts a
     * parsed URL lacks, and those nulls are kept as they are. When parsing throws, a map flagged
     * urlParseFailed replaces the result, so callers get a Map instead of the exception.
     */
    public static Map parseUrlParts(String url) {
        Object result;
        try {
            A2.h_2[] pairs = new A2.h_2[3];
            URI uri = new URI(url);
            pairs[0] = new A2.h_2("urlScheme", uri.getScheme());
            pairs[1] = new A2.h_2("urlHost", uri.getHost());
            pairs[2] = new A2.h_2("urlPath", uri.getPath());
            result = B2.E.d0(pairs);
        } catch (Throwable parseError) {
            result = B2.q_2.n(parseError);
        }
        if (A2.k_2.a(result) != null) {
            A2.h_2[] pairs = new A2.h_2[2];
            pairs[0] = new A2.h_2("urlParseFailed", Boolean.TRUE);
            pairs[1] = new A2.h_2("urlWithoutQueryPrefix", W2.h_2.T0(160, W2.h_2.R0(url, '?', url)));
            result = B2.E.d0(pairs);
        }
        return (Map) result;
    }
}
