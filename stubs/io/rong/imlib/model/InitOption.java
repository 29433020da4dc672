/*
 * Stand-in for the IM client SDK's InitOption: the options given at init, here only the server
 * area. The in-process stand-in has one server, so the area is kept but changes nothing.
 */
package io.rong.imlib.model;

public class InitOption {

    public enum AreaCode {
        SG
    }

    private final AreaCode areaCode;

    private InitOption(AreaCode areaCode) {
        this.areaCode = areaCode;
    }

    public static class Builder {
        private AreaCode areaCode;

        public Builder setAreaCode(AreaCode areaCode) {
            this.areaCode = areaCode;
            return this;
        }

        public InitOption build() {
            return new InitOption(areaCode);
        }
    }
}
