/*
 * Character who, when targeted by a BANG!, first draws for a Heart and is missed on one; otherwise
 * he may play one Missed! card or takes a hit of 1.
 */
package com.lanvavel.game.bang.characters;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.BangCharacter;
import com.lanvavel.game.bang.card.MissedCard;

public class Jourdonnais extends DefaultBangCharacter {

	@Override
	public String getName() {
		return "Jourdonnais";
	}

	@Override
	public String getText() {
		return "Whenever he is the target of a BANG!, he may \"draw!\": "+
				"on a Heart, he is missed.";
	}

	public void bang(BangCharacter byPlayer, int missesRequired) {
		BangCard drawnCard = this.draw();
		// A Heart ends the bang with no card played. Any other suit is answered by a single
		// Missed!, because missesRequired is not read here.
		if (!drawnCard.getSuit().equals(BangCard.HEARTS)) {
			boolean missedPlayed = this.playOutOfTurnCard(MissedCard.class,
					"Bang!");
			if (!missedPlayed) {
				this.hit(1, byPlayer);
			}
		}
	}
}
