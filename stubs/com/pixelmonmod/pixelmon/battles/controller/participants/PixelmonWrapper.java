// Stand-in for the host mod's class.
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.battles.controller.BattleController;

import java.util.List;

public class PixelmonWrapper {
    public BattleController bc;
    public int battlePosition;
    public List<PixelmonWrapper> targets;
    /**
     * Strings here, unlike Pixelmon's objects.
     */
    public String ability, move;
}
