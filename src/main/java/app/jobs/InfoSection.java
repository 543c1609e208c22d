/*
 * Lists three info sections, whose ordinals run About 0, Help 1, Changelog 2.
 */
package app.jobs;

public enum InfoSection {
    About,
    Help,
    Changelog
}
