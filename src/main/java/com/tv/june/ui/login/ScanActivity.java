/*
 * Camera scan screen that hands the decoded text of a scan back to the screen that opened it, then
 * closes.
 */
package com.tv.june.ui.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.zxing.BarcodeCameraScanActivity;

import unnamed.Logger2;

public class ScanActivity extends BarcodeCameraScanActivity {

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<Result> result) {
        Logger2.d("ScanActivity", "onScanResultCallback: " + result.getResult().getText());
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller receives RESULT_OK with result_type 1 and the text under result_string.
        bundle.putInt("result_type", 1);
        bundle.putString("result_string", result.getResult().getText());
        intent.putExtras(bundle);
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    public void onScanResultFailure() {
        // Failures keep the base class behaviour.
        super.onScanResultFailure();
    }
}
