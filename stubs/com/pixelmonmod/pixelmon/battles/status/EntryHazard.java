// Stand-in for the host mod's class.
package com.pixelmonmod.pixelmon.battles.status;

import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

public class EntryHazard {
    protected boolean wasForcedSwitch(PixelmonWrapper pixelmon) { return "Roar".equals(pixelmon.move); }
    /**
     * Always false here, unlike Pixelmon's check.
     */
    private boolean ignoreLevitate(PixelmonWrapper pw) { return false; }
    public boolean onSwitchIn(PixelmonWrapper pw) { return ignoreLevitate(pw); }
}
