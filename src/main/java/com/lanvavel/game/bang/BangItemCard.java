package com.lanvavel.game.bang;

/**
 * a card that can be put into play as an item
 */
public interface BangItemCard extends BangCard {

    /**
     * undoes the effect of this card.
     * this is called when the card is removed from play and put into the discard pile
     * the caller of this method is the player performing the action
     * @param target the target of the action of this card (usually $this)
     */
    public void undoAction(BangCharacter target);

    /**
     * true if this card is a gun
     */
    public boolean isGun();

}
