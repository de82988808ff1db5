package app.core;

import com.airbnb.lottie.LottieComposition;

/** Lottie's composition; its warnings collect parse problems (addWarning/getWarnings). */
public class AnimationComposition extends LottieComposition {
}
