/*
 * Replaces EntryHazard.ignoreLevitate with a check that is true only when the action now running
 * in the battle's turn list belongs to an attacker whose ability-ignoring applies to pw, whose
 * first target holds pw's battle position, and that forced a switch.
 */
package com.sybevia.mixins.fixes;

import com.pixelmonmod.pixelmon.api.pokemon.ability.AbilityRegistry;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.EntryHazard;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = EntryHazard.class, remap = false)
public abstract class MixinEntryHazard {

    @Shadow protected abstract boolean wasForcedSwitch(PixelmonWrapper pixelmon);

    @Overwrite
    private boolean ignoreLevitate(PixelmonWrapper pw) {
        // A negative actionIndex, or one at or past the end of the turn list, yields false instead
        // of reading outside the list.
        if (pw.bc.actionIndex < pw.bc.turnList.size() && pw.bc.actionIndex >= 0) {
            PixelmonWrapper attacker = pw.bc.turnList.get(pw.bc.actionIndex);
            return AbilityRegistry.ignoreAbility(attacker, pw) && attacker.targets.get(0).battlePosition == pw.battlePosition && this.wasForcedSwitch(attacker);
        } else {
            return false;
        }
    }
}
