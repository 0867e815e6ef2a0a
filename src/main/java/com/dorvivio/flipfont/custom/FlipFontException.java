package com.dorvivio.flipfont.custom;

/**
 * <p/>
 * Custom exception class which is thrown during runtime if any exception happens.
 */
public final class FlipFontException extends Exception {

    /**
     * @param exceptionMessage Exception message
     */
    public FlipFontException(final String exceptionMessage) {
        super(exceptionMessage);
    }
}
