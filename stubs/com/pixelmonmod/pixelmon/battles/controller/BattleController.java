// Stand-in for the host mod's class.
package com.pixelmonmod.pixelmon.battles.controller;

import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

import java.util.List;

public class BattleController {
    public int actionIndex;
    public List<PixelmonWrapper> turnList;
}
