/*
 * A plain enum with no fields; its ordinals are OUTPUT_MIX 0 and SESSION 1.
 */
package unnamed;

/**
 * Where the effect is attached: the global output mix (session 0, what this app uses) or one
 * player's audio session. ServiceBase's subclasses hear of a change through onMasterTypeChanged.
 */
public enum MasterType {
    OUTPUT_MIX,
    SESSION
}
