/*
 * Replaces ClientBattleManager.startPicking through a Mixin overwrite, using the target's own
 * fields and methods via the shadow declarations, which remap = false matches by their plain
 * names. When a pick begins it points the camera at the player and resets the pick timer.
 * Non-spectators also get the new switch and flee options, the main menu, an active slot and a
 * dynamax countdown step. Every client then clears its switching flags.
 */
package com.sybevia.mixins.fixes;

import com.pixelmonmod.pixelmon.api.battles.BattleMode;
import com.pixelmonmod.pixelmon.client.gui.battles.ClientBattleManager;
import com.pixelmonmod.pixelmon.client.gui.battles.PixelmonClientData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = ClientBattleManager.class, remap = false)
public abstract class MixinClientBattleManager {

    @Shadow private int ticksSincePicked;

    @Shadow public boolean isSpectating;

    @Shadow private List<Boolean> canSwitchList;

    @Shadow public boolean canFlee;

    @Shadow public ArrayList<UUID> pokemonToChoose;

    @Shadow public UUID[] teamPokemon;

    @Shadow public List<PixelmonClientData> fullOurPokemon;

    @Shadow public int currentPokemon;

    @Shadow public boolean canSwitch;

    @Shadow public boolean hasDynamaxed;

    @Shadow protected abstract boolean hasTurn(UUID pokemonUUID);

    @Shadow public int dynamaxTurnsLeft;

    @Shadow public PixelmonClientData[] displayedOurPokemon;

    @Shadow public abstract void setMode(BattleMode mode, BattleMode fullScreenStyle);

    @Shadow public abstract void setCameraToPlayer();

    @Overwrite
    public void startPicking(List<Boolean> canSwitch, boolean canFlee, ArrayList<UUID> pokemonToChoose) {
        setCameraToPlayer();

        this.ticksSincePicked = 50;

        if (!this.isSpectating) {
            this.canSwitchList = canSwitch;
            this.canFlee = canFlee;
            this.setMode(BattleMode.MAIN_MENU, BattleMode.MAIN_MENU);
            this.pokemonToChoose = pokemonToChoose;

            // Takes the first slot in team order whose Pokémon is in fullOurPokemon and still has
            // a turn; with team [A, B] where only B qualifies, currentPokemon becomes 1. If none
            // qualifies, currentPokemon and canSwitch keep their old values.
            for(int idx = 0; idx < this.teamPokemon.length; ++idx) {
                UUID uuid = this.teamPokemon[idx];
                if (this.fullOurPokemon.stream().anyMatch((p) -> {
                    return p.pokemonUUID.equals(uuid);
                }) && this.hasTurn(uuid)) {
                    this.currentPokemon = idx;
                    // Reads the flag at the uuid's position in pokemonToChoose, so canSwitch and
                    // pokemonToChoose are read as parallel lists.
                    this.canSwitch = canSwitch.get(pokemonToChoose.indexOf(uuid));
                    break;
                }
            }

            // Counts one dynamax turn down on each pick that starts while hasDynamaxed is set.
            if (this.hasDynamaxed) {
                --this.dynamaxTurnsLeft;
            }
        }

        // Skipped when displayedOurPokemon is null; otherwise clears both flags on every non-null
        // entry of fullOurPokemon, for spectators too.
        if (this.displayedOurPokemon != null) {
            for(int idx = 0; idx < this.fullOurPokemon.size(); ++idx) {
                PixelmonClientData pokemon = this.fullOurPokemon.get(idx);
                if (pokemon != null) {
                    pokemon.isSwitchingIn = false;
                    pokemon.isSwitchingOut = false;
                }
            }
        }
    }
}
