/*
 * An item card that uses the default item behaviour and changes only its name.
 */
package com.lanvavel.game.bang.card;

public class Dynamite extends DefaultBangItemCard {

	public Dynamite(int number, String suit) {
		super(number, suit);
	}

	@Override
	public String getName() {
		return "Dynamite";
	}

}
