package com.lanvavel.game.bang;

/**
 * interface for all special abilities
 */
public interface SpecialAbility {

    /**
     * do the ability, player must explicitly ask for this ability if a it can be used at any time
     * if the ability takes place at specific time, a listener should be added and this method
     * should immediately be called
     */
    public void doSpecialAbility(BangCharacter character);

}
