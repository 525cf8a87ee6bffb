/*
 * Recolors parts of a Lottie animation once a composition is loaded. Each constructor calls
 * initView, which registers a listener. When a composition arrives, the listener resolves and logs
 * every key path. It then attaches callbacks that give paths named "Fill 1" a new fill color and
 * paths matching the second name a new stroke color, both from the sec_text_select color resource.
 */
package com.tv.june.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;
import com.seajoy.app.R;

import java.util.List;

import unnamed.Logger2;

public class PlayingLottieAnimationView extends LottieAnimationView {
    private static final String TAG="MyLottieAnimationView";
    public PlayingLottieAnimationView(Context context) {
        super(context);
        initView();
    }

    public PlayingLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayingLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){

        // Key paths can only be resolved against a loaded composition, so the recoloring waits for
        // this callback, which runs for every composition the view loads.
        this.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                // The "**" wildcard matches any content at any depth, so the list holds every key
                // path in the composition.
                List<KeyPath> keyPaths = PlayingLottieAnimationView.this.resolveKeyPath(new KeyPath("**"));

                for(KeyPath keyPath : keyPaths){
                    Logger2.d("mirror",keyPath.keysToString());

                    // Recolor fill and stroke layers with the selection color
                    if(keyPath.matches("Fill 1",2)||keyPath.matches("Fill 1",1)){

                        // The name is accepted at depth 2, as in layer, group, "Fill 1", or at
                        // depth 1, directly under a layer; COLOR is the fill color property.
                        PlayingLottieAnimationView.this.addValueCallback(
                                keyPath,
                                LottieProperty.COLOR,
                                new LottieValueCallback<Integer>() {
                                    @Override
                                    public Integer getValue(LottieFrameInfo<Integer> frameInfo) {
                                        // Lottie asks for this value whenever it evaluates the
                                        // property, so the color is read from resources on each
                                        // call rather than kept.
                                        return getContext().getResources().getColor(R.color.sec_text_select);
                                    }
                                });

                    }
                    else  if(keyPath.matches("描边 1",2))
                    {
                        // Stroke names are matched only at depth 2, and STROKE_COLOR is the
                        // property replaced.
                        PlayingLottieAnimationView.this.addValueCallback(
                                keyPath,
                                LottieProperty.STROKE_COLOR,
                                new LottieValueCallback<Integer>() {
                                    @Override
                                    public Integer getValue(LottieFrameInfo<Integer> frameInfo) {
                                        return getContext().getResources().getColor(R.color.sec_text_select);
                                    }
                                });
                    }
                }


            }
        });
    }
}
