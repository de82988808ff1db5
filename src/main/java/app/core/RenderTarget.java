package app.core;

/** What a Renderer composable draws into. */
public interface RenderTarget {}
