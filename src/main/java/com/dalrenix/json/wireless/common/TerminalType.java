/*
 * Codes each terminal as a four-digit string; keep it a String, since an int would lose the
 * leading zero.
 */
package com.dalrenix.json.wireless.common;

public enum  TerminalType {
    xiaoxuan("0101"),
    cici("0201");

    private final String terminalType;

    TerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getValue() {
        return terminalType;
    }

}
