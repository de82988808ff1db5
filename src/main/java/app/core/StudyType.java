/*
 * Enum of the studies taken part in; DWI_STUDY is its one constant.
 */
package app.core;

/** The studies the launcher takes part in. */
public enum StudyType {
    DWI_STUDY
}
