package com.lanvavel.game.bang.characters;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.BangCharacter;

public class ElGringo extends DefaultBangCharacter {
    public ElGringo() {
    	this.setMaxBullets(3);
    }
	@Override
	public String getName() {
		return "El Gringo";
	}
	@Override
	public String getText() {
		return "Each time he is hit by a player he draws a card "+
		 	"from the hand of that player.";
	}
	/**
	 * A random card is taken from the attacker before the damage; an empty hand, or a hit with no
	 * character as its source, gives nothing.
	 */
	@Override
	public void hit(int amount, BangCharacter byPlayer) {
        BangCard stolenCard = byPlayer == null ? null : byPlayer.getRandomCard();
        if (stolenCard != null) {
            this.hand.add(stolenCard);
        }
        super.hit(amount, byPlayer);
	}
}
