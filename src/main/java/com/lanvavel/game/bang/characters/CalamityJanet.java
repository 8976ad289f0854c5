package com.lanvavel.game.bang.characters;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.Util;
import com.lanvavel.game.bang.card.BangBangCard;
import com.lanvavel.game.bang.card.MissedCard;

public class CalamityJanet extends DefaultBangCharacter {
	@Override
	public String getName() {
		return "Calamity Janet";
	}
	@Override
	public String getText() {
		return "She can play BANG! cards as Missed! cards and vice versa.";
	}
	/**
	 * BANG! and Missed! match each other both ways, so an out-of-turn Missed! prompt also offers
	 * her BANG! cards; other classes need an exact match.
	 */
	@Override
	public boolean isCardClass(Class cardClass, BangCard card) {
	    if (cardClass == BangBangCard.class && card.getClass() == MissedCard.class){
	        return true;
	    } else if (cardClass == MissedCard.class && card.getClass() == BangBangCard.class) {
	        return true;
	    }
	    if (card.getClass() == cardClass) {
	        return true;
	    }
	    return false;
	}
	/**
	 * A Missed! played on her turn acts as a new BANG! with the same number and suit, and is
	 * discarded once it is played, unless it has already left her hand; declining returns false.
	 */
	@Override
	public boolean playCard(BangCard card) {
        if (card.getClass() == MissedCard.class) {
            boolean playAsBang = Util.getUI().chooseOneOfTwo("Play missed as bang?",
                    "Yes, play", "No, cancel");
            if (playAsBang) {
                BangCard bang = new BangBangCard(card.getNumber(), card.getSuit());
                if (!bang.doAction(this)) {
                    return false;
                }
                if (this.hand.remove(card)) {
                    Util.getDecks().discard(card);
                }
                return true;
            } else {
                return false;
            }
        }
        return super.playCard(card);
	}
}
