package com.lanvavel.game.bang;

/**
 * A card of the game. StartGame reads its name, suit and number to resolve Dynamite and Jail, so
 * these must match the strings and ranges it compares against.
 */
public interface BangCard {
    public final static String HEARTS = "Hearts";
    public final static String SPADES = "Spades";
    public final static String DIAMONDS = "Diamonds";
    public final static String CLUBS = "Clubs";



    /**
     * returns the name of the card
     * @return the name of the card
     */
    public String getName();

    /**
     * returns the text that tells a player what this card does
     * @return the text that tells a player what this card does
     */
    public String getText();

    /**
     * Does the action of this card
     * this method should take care of performing the action,
     * and is called when a player selects a card to play
     * the caller (the character passed in the argument) is the player performing this action
     * @param target the target of the action of this card (usually $this)
     * @return returns true if the card was successfully played, otherwise false
     */
    public boolean doAction(BangCharacter target);

    /**
     * the suit of the card
     * must be one of SPADES, HEARTS, CLUBS, or DIAMONDS
     * @return the suit of the card
     * @see getNumber
     */
    public String getSuit();

    /**
     * The card's number, with J, Q, K and A as 11 to 14. A Dynamite check explodes on Spades from
     * 2 to 9.
     */
    public int getNumber();

    /**
     * returns true if this card can be put into play for the player
     * @return true if this card can be put into play for the player
     */
    public boolean isItem();

}
