/*
 * Holds one usage upload as five lists of records, each type a plain holder of public final fields
 * set once by its constructor. The report and every nested record reach their KSerializer the same
 * way: a static Companion whose serializer() returns the one $serializer INSTANCE, a
 * FieldsSerializer built from a serial name and the Java class. A record type added to the report
 * follows the same Companion and $serializer pair, with its serial name written out in full.
 */
package dralalio.launcher.backend.analytics.usage.model;

import java.util.List;

import app.core.FieldsSerializer;
import kotlinx.serialization.KSerializer;

/** The usage data one report uploads: feed items, launches, notifications, app activity and survey answers. */
public final class UsageReport {
    /**
     * The constructor stores the references it is given, so a caller that changes a list
     * afterwards changes what this report holds; an empty list is kept as empty and a null list
     * stays null.
     */
    public final List<FeedEntry> feed;
    public final List<Launch> launches;
    public final List<Notification> notifications;
    public final List<Activity> activities;
    public final List<SurveyResponse> surveyResponses;

    public UsageReport(List<FeedEntry> feed, List<Launch> launches, List<Notification> notifications, List<Activity> activities, List<SurveyResponse> surveyResponses) {
        this.feed = feed;
        this.launches = launches;
        this.notifications = notifications;
        this.activities = activities;
        this.surveyResponses = surveyResponses;
    }

    /**
     * Callers reach the serializer as UsageReport.Companion.serializer(); this static field is set
     * when the class is initialized.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<UsageReport> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The private constructor and the static INSTANCE leave exactly one serializer per type, and
     * Companion.serializer() returns that same object on every call.
     */
    public static final class $serializer extends FieldsSerializer<UsageReport> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            // The serial name is the fully qualified class name; nested records use the outer
            // name, a dot and their own name, as in UsageReport.FeedEntry, so moving or renaming a
            // class without editing this string leaves the serial name unchanged.
            super("dralalio.launcher.backend.analytics.usage.model.UsageReport", UsageReport.class);
        }
    }

    /** One feed item the user was shown, and whether it was opened. */
    public static final class FeedEntry {
        public final String itemId;
        public final long shownAt;
        public final boolean opened;

        public FeedEntry(String itemId, long shownAt, boolean opened) {
            this.itemId = itemId;
            this.shownAt = shownAt;
            this.opened = opened;
        }

        public static final Companion Companion = new Companion();

        public static final class Companion {
            public KSerializer<FeedEntry> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Same single-instance pattern as the report's serializer, named by the outer class plus
         * FeedEntry.
         */
        public static final class $serializer extends FieldsSerializer<FeedEntry> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("dralalio.launcher.backend.analytics.usage.model.UsageReport.FeedEntry", FeedEntry.class);
            }
        }
    }

    /** One app launch from the launcher. */
    public static final class Launch {
        /**
         * Launch and Notification carry the same two values, a package name and a long time, but
         * are separate types with separate serial names, so the two lists cannot be mixed.
         */
        public final String packageName;
        public final long launchedAt;

        public Launch(String packageName, long launchedAt) {
            this.packageName = packageName;
            this.launchedAt = launchedAt;
        }

        public static final Companion Companion = new Companion();

        public static final class Companion {
            public KSerializer<Launch> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer extends FieldsSerializer<Launch> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("dralalio.launcher.backend.analytics.usage.model.UsageReport.Launch", Launch.class);
            }
        }
    }

    /** One notification posted by an app. */
    public static final class Notification {
        public final String packageName;
        public final long postedAt;

        public Notification(String packageName, long postedAt) {
            this.packageName = packageName;
            this.postedAt = postedAt;
        }

        public static final Companion Companion = new Companion();

        public static final class Companion {
            public KSerializer<Notification> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer extends FieldsSerializer<Notification> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("dralalio.launcher.backend.analytics.usage.model.UsageReport.Notification", Notification.class);
            }
        }
    }

    /** Time an app was in the foreground on one day. */
    public static final class Activity {
        /**
         * The list does nothing to merge entries, so two Activity records with the same package
         * and day are both kept and both sent.
         */
        public final String packageName;
        public final int day;
        public final long foregroundMillis;

        public Activity(String packageName, int day, long foregroundMillis) {
            this.packageName = packageName;
            this.day = day;
            this.foregroundMillis = foregroundMillis;
        }

        public static final Companion Companion = new Companion();

        public static final class Companion {
            public KSerializer<Activity> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer extends FieldsSerializer<Activity> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("dralalio.launcher.backend.analytics.usage.model.UsageReport.Activity", Activity.class);
            }
        }
    }

    /** One answered survey question. */
    public static final class SurveyResponse {
        /**
         * The question text travels with each answer next to its questionId, as four separate
         * strings.
         */
        public final String questionType;
        public final String questionId;
        public final String question;
        public final String answer;
        public final long answeredAt;
        /**
         * day sits next to answeredAt as a second, int-valued record of when; both are stored as
         * given and nothing checks that they agree.
         */
        public final int day;

        public SurveyResponse(String questionType, String questionId, String question, String answer, long answeredAt, int day) {
            this.questionType = questionType;
            this.questionId = questionId;
            this.question = question;
            this.answer = answer;
            this.answeredAt = answeredAt;
            this.day = day;
        }

        public static final Companion Companion = new Companion();

        public static final class Companion {
            public KSerializer<SurveyResponse> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer extends FieldsSerializer<SurveyResponse> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("dralalio.launcher.backend.analytics.usage.model.UsageReport.SurveyResponse", SurveyResponse.class);
            }
        }
    }
}
