// Stand-in for the host mod's class.
package com.pixelmonmod.pixelmon.api.pokemon.ability;

import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

public class AbilityRegistry {
    public static boolean ignoreAbility(PixelmonWrapper user, PixelmonWrapper target) { return "Mold Breaker".equals(user.ability); }
}
