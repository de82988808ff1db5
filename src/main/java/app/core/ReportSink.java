/*
 * Takes one message per call; implementations decide where it goes.
 */
package app.core;

/** Where reporters send their messages. */
public interface ReportSink {
    void send(ReportMessage message);
}
