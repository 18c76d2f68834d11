// Stand-in for the host mod's class.
package com.pixelmonmod.pixelmon.api.battles;

public enum BattleMode { MAIN_MENU }
