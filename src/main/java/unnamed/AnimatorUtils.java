/*
 * Static helpers that build and start property animations on Android views: fades, scale pulses,
 * horizontal and vertical slides, and slide-and-fade. Each call creates a new ObjectAnimator,
 * AnimatorSet, ValueAnimator or ViewPropertyAnimator and starts it at once, so no state is kept
 * between calls and an animation already running on the same property is not stopped here.
 * Durations are fixed: 500 ms for fades and slide-and-fade, and 200 ms for scale and plain slides.
 * The shorter overloads pass a null listener or the default zoom on to the fullest overload, which
 * attaches the listener only when it is non-null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;

public class AnimatorUtils {
    public static void alpha(View view, boolean isEntry) {
        alpha(view, isEntry, null);
    }

    public static void alpha(View view, boolean isEntry, Animator.AnimatorListener listener) {
        // isEntry picks the direction: entry fades from 0 to 1 and exit from 1 to 0. Because the
        // start value is fixed, the view first jumps to that opacity, whatever its current alpha.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,"alpha", isEntry ? 0 : 1f, isEntry ? 1f : 0);
        animator.setDuration(500);
        if (null != listener) {
            animator.addListener(listener);
        }
        animator.start();
    }

    /**
     * Entry runs two scale steps in turn: 1 to 1.03, then 1 to zoomValue. With zoomValue 1.2 the
     * view grows to 1.03, is set back to 1 when the second step starts, then grows to 1.2, 400 ms
     * in all. Exit runs a single step from zoomValue back to 1.
     */
    public static void positioningZoom(View view, boolean isEntry, float zoomValue) {
        if (isEntry) {
            scale(view, isEntry, 1.03f, new AnimatorListenerAdapter() {
                // The second step is started from this callback. An AnimatorSet also reports end
                // after cancel(), so the second step runs after a cancel too.
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    scale(view, isEntry, zoomValue);
                }
            });
        } else {
            scale(view, isEntry, zoomValue);
        }

    }

    /**
     * The default zoom is 1.1, so entry scales from 1 to 1.1 and exit from 1.1 to 1.
     */
    public static void scale(View view, boolean isEntry) {
        scale(view, isEntry, 1.1f, null);
    }

    public static void scale(View view, boolean isEntry, Animator.AnimatorListener listener) {
        scale(view, isEntry, 1.1f, listener);
    }

    public static void scale(View view, boolean isEntry, float zoomValue) {
        scale(view, isEntry, zoomValue, null);
    }

    /**
     * Entry scales 1 to zoomValue and exit zoomValue to 1, both axes together over 200 ms. Both
     * branches register a non-null listener.
     */
    public static void scale(View view, boolean isEntry, float zoomValue, Animator.AnimatorListener listener) {

        if(isEntry) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, zoomValue),
                    ObjectAnimator.ofFloat(view, "scaleY", 1f, zoomValue));
            if (null != listener) {
                animatorSet.addListener(listener);
            }
            animatorSet.setDuration(200);
            animatorSet.start();
        } else {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ObjectAnimator.ofFloat(view, "scaleX", zoomValue, 1f),
                    ObjectAnimator.ofFloat(view, "scaleY", zoomValue, 1f));
            if (null != listener) {
                animatorSet.addListener(listener);
            }
            animatorSet.setDuration(200);
            animatorSet.start();
        }
    }

    public static void translationX(View view, int from, int to) {
        translationX(view, from, to, null);
    }

    public static void translationX(View view, int from, int to, Animator.AnimatorListener listener) {
        // The int bounds widen to float pixel offsets, and the view is first placed at from before
        // sliding for 200 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", from , to);
        animator.setDuration(200);
        if (null != listener) {
            animator.addListener(listener);
        }
        animator.start();
    }

    public static void translationXAndAlpha(View view, int from, int to, boolean isEntry) {
        translationXAndAlpha(view, from, to, isEntry, null);
    }

    public static void translationXAndAlpha(View view, int from, int to, boolean isEntry, Animator.AnimatorListener listener) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Slide and fade share one AnimatorSet and its 500 ms, so they finish together, and the
        // listener hears the set's events once rather than once per child.
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationX", from, to),
                ObjectAnimator.ofFloat(view, "alpha", isEntry ? 0 : 1f, isEntry ? 1f : 0));
        if (null != listener) {
            animatorSet.addListener(listener);
        }
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    public static void translationY(View view, int from, int to) {
        translationY(view, from, to, null);
    }

    public static void translationY(View view, int from, int to, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", from , to);
        animator.setDuration(200);
        if (null != listener) {
            animator.addListener(listener);
        }
        animator.start();
    }

    public static void translationYAndAlpha(View view, int from, int to, boolean isEntry) {
        translationYAndAlpha(view, from, to, isEntry, null);
    }

    public static void translationYAndAlpha(View view, int from, int to, boolean isEntry, Animator.AnimatorListener listener) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationY", from, to),
                ObjectAnimator.ofFloat(view, "alpha", isEntry ? 0 : 1f, isEntry ? 1f : 0));
        if (null != listener) {
            animatorSet.addListener(listener);
        }
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    public static void togetherTranslationX(int translationX, int toX, View ... views) {
        togetherTranslationX(translationX, toX, null, views);
    }

    public static void togetherTranslationX(int translationX, int toX, Animator.AnimatorListener listener, View ... views) {
        // Only on API level exactly N, each view gets its own ViewPropertyAnimator. That animator
        // starts by itself and slides from the view's current translation, so the translationX
        // argument is ignored. The same listener gets one set of callbacks per view, and a null
        // listener clears any listener left on that view's animator.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            for (View v : views) {
                v.animate()
                        .translationX(toX)
                        .setDuration(200)
                        .setListener(listener);
            }
        } else {
            AnimatorSet animatorSet = new AnimatorSet();
            Animator[] animators = new Animator[views.length];
            // One ObjectAnimator is built per view, in argument order. An empty views array gives
            // an empty set.
            for(int index = 0; index < animators.length; index++) {
                //动画容器中添加动画
                animators[index] = ObjectAnimator.ofFloat(views[index], "translationX", translationX, toX);
            }
            //给选择容器中添加动画都是一起执行
            animatorSet.playTogether(animators);
            if (null != listener) {
                animatorSet.addListener(listener);
            }
            animatorSet.setDuration(200);
            animatorSet.start();
        }

    }

    public static void togetherTranslationY(int translationY, int toY, View ... views) {
        togetherTranslationY(translationY, toY, null, views);
    }

    public static void togetherTranslationY(int translationY, int toY, Animator.AnimatorListener listener, View ... views) {
        // From API level N up, an AnimatorSet holds one ObjectAnimator per view. Below N, a single
        // ValueAnimator writes each frame's value to every view, so all views always share one
        // translation.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AnimatorSet animatorSet = new AnimatorSet();
            Animator[] animators = new Animator[views.length];
            for(int index = 0; index < animators.length; index++) {
                //动画容器中添加动画
                animators[index] = ObjectAnimator.ofFloat(views[index], "translationY", translationY, toY);
            }
            //给选择容器中添加动画都是一起执行
            animatorSet.playTogether(animators);
            if (null != listener) {
                animatorSet.addListener(listener);
            }
            animatorSet.setDuration(200);
            animatorSet.start();
        } else {
            ValueAnimator animator = ValueAnimator.ofFloat(translationY, toY);
            animator.setDuration(200);
            animator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                for(View view : views) {
                    // Null entries in views are skipped here, whereas the AnimatorSet branch
                    // builds an animator for each entry.
                    if(null != view) {
                        view.setTranslationY(value);
                    }
                }
            });
            if (null != listener) {
                // The listener is wrapped rather than added directly, and the wrapper forwards all
                // four callbacks.
                animator.addListener(
                    new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // From API level O, the two-argument start and end callbacks are
                            // called with isReverse false. Their default forms call the
                            // one-argument forms, so a listener overriding either overload hears
                            // the event. Below O, the one-argument forms are called directly.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                listener.onAnimationStart(animation, false);
                            } else {
                                listener.onAnimationStart(animation);
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                listener.onAnimationEnd(animation, false);
                            } else {
                                listener.onAnimationEnd(animation);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            listener.onAnimationCancel(animation);
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            listener.onAnimationRepeat(animation);
                        }
                    });
            }
            animator.start();
        }

    }
}
