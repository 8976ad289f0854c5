/*
 * A BangRole whose name is a fixed, mixed-case label, unlike the uppercase role names.
 */
package com.lanvavel.game.bang.roles;

import com.lanvavel.game.bang.BangRole;

public class DefaultRole implements BangRole {

    @Override
    public String getName() {
        return "Default Role";
    }
    
}
