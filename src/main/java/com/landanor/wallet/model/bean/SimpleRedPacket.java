package com.landanor.wallet.model.bean;

public class SimpleRedPacket implements IRedPacket {
    private double redPacket;

    @Override
    public double getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(double redPacket) {
        this.redPacket = redPacket;
    }

    @Override
    public String getDesc() {
        // Fen to yuan with two decimals, e.g. 1234 shows as " 12.34元". The space before the
        // amount marks where FragmentDialogRedPackets starts its highlight.
        return String.format(" %.2f元", redPacket / 100);
    }
}
