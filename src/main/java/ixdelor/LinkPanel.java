package ixdelor;

/**
 * Holds the info panels, game canvas and status panel together.
 */
public class LinkPanel {
    
    PanelInfos infopanels;
    ttcanvas gamepanel;
    StatusL statuspanel;
    
}
