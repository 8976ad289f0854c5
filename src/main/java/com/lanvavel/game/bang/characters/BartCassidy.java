/*
 * Character who adds one deck card to his hand each time hit() is called, before the damage is
 * applied.
 */
package com.lanvavel.game.bang.characters;

import com.lanvavel.game.bang.BangCharacter;
import com.lanvavel.game.bang.Util;

public class BartCassidy extends DefaultBangCharacter {
	@Override
	public String getName() {
		return "Bart Cassidy";
	}
	@Override
	public String getText() {
		return "Each time he is hit, he draws a card.";
	}
	@Override
	public void hit(int amount, BangCharacter byPlayer) {
        // He draws before super.hit runs, so a Beer drawn here can already be offered by the base
        // hit's prompt.
        hand.add(Util.getDecks().getCard());
        super.hit(amount, byPlayer);
	}
}
