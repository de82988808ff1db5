package app.core;

/** The in-app review token (Play review library ReviewInfo role). */
public abstract class ReviewInfoBase {
}
