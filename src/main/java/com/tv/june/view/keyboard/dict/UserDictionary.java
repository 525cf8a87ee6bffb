package com.tv.june.view.keyboard.dict;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * The user's own words, in the main dictionary's format, from {@code user_dictionary.txt} in the
 * app's files directory. Without that file it is empty.
 */
public class UserDictionary extends Dictionary {
    private static final String TAG = "UserDictionary";
    static final String FILE_NAME = "user_dictionary.txt";

    public UserDictionary(Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (file.isFile()) {
            try {
                load(new FileInputStream(file));
            } catch (IOException e) {
                Log.e(TAG, "cannot read " + file + ": " + e.getMessage());
            }
        }
    }
}
