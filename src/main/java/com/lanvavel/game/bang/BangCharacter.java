package com.lanvavel.game.bang;

import java.util.List;

/**
 * all characters must implement this interface 
 */
public interface BangCharacter {

    /**
     * attribute for what the player's max number of bullets are at the beginning of the game
     * this doesn't take into the account certain special characters (ie. SUZY)
     * @return the starting number of bullets that the character has
     */
    public int getMaxBullets();

    /**
     * Current bullets. StartGame deals this many cards at the start, and the game-over check
     * treats zero or less as out.
     */
    public int getBullets();

    /**
     * returns the name of the character
     */
    public String getName();

    /**
     * returns the text for the character that describes what the character does
     */
    public String getText();

    /**
     * StartGame sets the role before the character joins the circle. The game-over check then
     * reads getRole().getName() of every player, so it must not be null.
     */
    public void setRole(BangRole role);

    public BangRole getRole();

    /**
     * the list of all the cards you have in your hand
     */
    public List getHand();

    /**
     * the list of all the items that are in play for this player
     */
    public List getItems();

    /**
     * the range of this characters gun
     */
    public int getGunRange();

    public void setGunRange(int gunRange);

    /**
     * others will use this number when determining their range to this character
     */
    public int getSightRangeModifier();

    /**
     * set the modifier for how far others in the game will have to shoot to hit you
     * @param n the modifier
     */
    public void setSightRangeModifier(int n);

    /**
     * others will use this number when determining their range to this character
     */
    public int getDefenceRangeModifier();

    /**
     * set the modifier for how much range this character has
     * @param n the modifier
     */
    public void setDefenceRangeModifier(int n);

    /**
     * does this character have a special ability
     * @return true if hasSpecialAbility, otherwise false
     */
    public boolean hasSpecialAbility();

    /**
     * executes the special ability for this character
     * doesn't need to do anything if hasSpecialAbility returns false
     */
    public void performSpecialAbility();

    public int getNumMissesForBangs();

    /**
     * Notify this character of a hit on their character
     * @param loss the number of bullets lost
     * @param cardSource the source of the damage, null when no character caused it
     */
    public void hit(int loss, BangCharacter cardSource);

    /**
     * notify the character that they are going to get some health back
     * @param gain the number of bullets gained
     */
    public void giveHealth(int gain);
    
    /**
     * Whether a Bang was played this turn. StartGame resets it to false at the start of every turn
     * not skipped by Jail.
     */
    public boolean isBangsPlayed();

    public void setBangsPlayed(boolean v);
    
    public boolean isUnlimitedBangs();
    
    public void setUnlimitedBangs(boolean v);
    
    /**
     * Draws one card. StartGame uses its suit and number for the Dynamite and Jail checks, and
     * the card then lies on the discard pile.
     */
    public BangCard draw();
    
    /**
     * The turn's normal draw. StartGame skips it while the player stays in Jail.
     */
    public void drawCards();

    /**
     * Called at the end of every turn, jailed or not.
     */
    public void discardCards();

    public boolean playOutOfTurnCard(Class cardClass, String question);

    public boolean playCard(BangCard card);

    public boolean isCardClass(Class cardClass, BangCard card);

    public BangCard getRandomCard();

    public void indians(BangCharacter damageSource);

    public void bang(BangCharacter damageSource, int loss);

    public void beer();

    public void drawCards(int n);

    /**
     * StartGame raises the sheriff's maximum by one before the starting hand is drawn.
     */
    public void setMaxBullets(int n);

}
