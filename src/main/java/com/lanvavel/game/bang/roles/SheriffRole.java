/*
 * A BangRole whose getName always returns the same uppercase constant.
 */
package com.lanvavel.game.bang.roles;

import com.lanvavel.game.bang.BangRole;

public class SheriffRole implements BangRole {

    @Override
    public String getName() {
        return "SHERIFF";
    }
    
}
