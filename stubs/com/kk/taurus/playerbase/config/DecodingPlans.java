/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * the registry of decoder plans and the factory of their internal players.
 */
package com.kk.taurus.playerbase.config;

import com.kk.taurus.playerbase.entity.DecoderEntry;
import com.kk.taurus.playerbase.player.BaseInternalPlayer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Decoder plans by id, and the default plan that a video view uses when none is asked for.
 */
public final class DecodingPlans {

    private static final Map<Integer, DecoderEntry> PLANS = new LinkedHashMap<>();
    private static int sDefaultPlanId = 0;

    private DecodingPlans() {
    }

    /**
     * Registers a plan; a plan with the same id is replaced.
     */
    public static synchronized void addDecoderPlan(DecoderEntry entry) {
        PLANS.put(entry.getId(), entry);
    }

    public static synchronized void setDefaultPlanId(int planId) {
        sDefaultPlanId = planId;
    }

    public static synchronized int getDefaultPlanId() {
        return sDefaultPlanId;
    }

    public static synchronized DecoderEntry getPlan(int planId) {
        return PLANS.get(planId);
    }

    public static synchronized boolean isPlanAvailable(int planId) {
        return PLANS.containsKey(planId);
    }

    /**
     * Builds a new internal player for the plan, by its class name.
     *
     * @throws IllegalArgumentException when no plan has that id or its class cannot be built
     */
    public static BaseInternalPlayer createPlayer(int planId) {
        DecoderEntry entry = getPlan(planId);
        if (entry == null) {
            throw new IllegalArgumentException("No decoder plan with id " + planId);
        }
        try {
            Class<?> clazz = Class.forName(entry.getClassPath());
            return (BaseInternalPlayer) clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("Cannot create decoder " + entry.getClassPath(), e);
        }
    }
}
