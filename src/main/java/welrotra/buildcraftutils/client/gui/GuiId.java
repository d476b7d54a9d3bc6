/*
 * Lists the GUI kinds whose ordinals serve as the numeric GUI IDs.
 */
package welrotra.buildcraftutils.client.gui;

public enum GuiId {

    /**
     * Reordering these entries changes which number opens which GUI. INVALID holds ordinal 0, so
     * ID 0 opens nothing.
     */
    INVALID, SORTER, PIPEHOPPER, PIPE_ROUTING, PIPE_REDSTONE, ENGINE, ENGINE_ADV
}
