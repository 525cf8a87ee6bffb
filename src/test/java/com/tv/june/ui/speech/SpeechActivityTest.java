/*
 * Checks voice search end to end. Before each test a recognition service is registered with the
 * package manager, so SpeechActivity can create a recogniser when it opens. The test then fires a
 * recognition result through that recogniser's shadow, follows the SearchActivity it starts and
 * reads the result cards with SearchActivityTest.titles.
 */
package com.tv.june.ui.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.widget.TextView;

import com.seajoy.app.R;
import com.tv.june.ScreenDriver;
import com.tv.june.ui.search.SearchActivity;
import com.tv.june.ui.search.SearchActivityTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.List;


/**
 * The voice search job: with a recogniser on the device, a recognised phrase opens search with
 * that phrase and its results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class SpeechActivityTest {

    @Rule
    public final TestRule backend = ScreenDriver.backend();

    @Before
    public void installARecogniser() {
        // a recognition service installed on the device
        ComponentName recogniser = new ComponentName("org.example.voice", "org.example.voice.Recogniser");
        // Two steps are needed: adding the service, and giving it an intent filter for
        // RecognitionService.SERVICE_INTERFACE, so that queries for recognition services resolve
        // to it.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addServiceIfNotPresent(recogniser);
        packages.addIntentFilterForService(recogniser, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
    }

    @Test
    public void aRecognisedPhraseOpensSearchWithItsResults() {
        SpeechActivity activity = ScreenDriver.open(SpeechActivity.class);
        // The recogniser the activity created when it opened, extracted as its shadow so callbacks
        // can be fired on it.
        ShadowSpeechRecognizer recogniser = Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer());

        // the user speaks; the recognition ends with its result before the looper is idled
        recogniser.triggerOnReadyForSpeech(new Bundle());
        Bundle results = new Bundle();
        // One phrase, "ocean", under the key that recognition results are read from.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("ocean")));
        recogniser.triggerOnResults(results);

        SearchActivity search = ScreenDriver.follow(activity, SearchActivity.class);
        // The speech screen closes itself once it hands the phrase on to search.
        assertTrue(activity.isFinishing());
        TextView title = search.findViewById(R.id.tv_result);
        assertEquals("ocean (all results)", title.getText().toString());
        // Results arrive asynchronously, so the test waits for two cards before comparing their
        // titles.
        ScreenDriver.waitFor(() -> SearchActivityTest.titles(search.binding.searchGridView).size() == 2);
        assertEquals(List.of("Ocean Drift(2021)", "Beyond the Ocean(2023)"), SearchActivityTest.titles(search.binding.searchGridView));
    }
}
