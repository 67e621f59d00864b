/*
 * Reads the projects list from the login JSON cached in ACache and builds id-to-name maps from it.
 * The maps cover projects, the sections of one project and the teams of one section. Keys are
 * sorted by id, and a repeated id keeps the last name put. The list is parsed once and kept in a
 * static field until clearData. Every lookup returns an empty map when nothing matches or the
 * login is missing.
 */
package com.zenrelin.mwms.utils;

import com.zenrelin.mwms.AppApplication;
import com.zenrelin.mwms.beans.LoginBean;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * The organisation tree of the cached login (ACache "Login_string"): projects, their sections
 * (ProM) and the sections' teams, each as id → name in id order.
 */
public class ProUtil {

    /**
     * Cached projects, or null when not read yet or after clearData.
     */
    private static List<LoginBean.DataBean.OrganizaBean> organiza;

    /**
     * Forgets the tree read so far, so the next call reads the cached login again.
     */
    public static void clearData() {
        organiza = null;
    }

    private static List<LoginBean.DataBean.OrganizaBean> getOrganiza() {
        if (organiza == null) {
            String login = ACache.get(AppApplication.C_context).getAsString("Login_string");
            // A missing cached login skips parsing.
            LoginBean bean = login == null ? null : JsonUtils.object(login, LoginBean.class);
            if (bean != null && bean.getData() != null && bean.getData().getOrganiza() != null) {
                organiza = bean.getData().getOrganiza();
            } else {
                // A missing or incomplete login is not cached, so each later call tries reading
                // again.
                return new ArrayList<>();
            }
        }
        return organiza;
    }

    public static TreeMap<Integer, String> getOrganizaTreeMap() {
        TreeMap<Integer, String> map = new TreeMap<>();
        for (LoginBean.DataBean.OrganizaBean pro : getOrganiza()) {
            map.put(pro.getProID(), pro.getProName());
        }
        return map;
    }

    public static TreeMap<Integer, String> getOrganizaMTreeMap(int proId) {
        for (LoginBean.DataBean.OrganizaBean pro : getOrganiza()) {
            if (pro.getProID() == proId) {
                // The first project with the id decides; later ones with the same id are not
                // looked at.
                return proMMap(pro);
            }
        }
        return new TreeMap<>();
    }

    public static TreeMap<Integer, String> getFirstOrganizaTreeMap() {
        List<LoginBean.DataBean.OrganizaBean> pros = getOrganiza();
        // The first project in list order, not the one with the lowest id.
        return pros.isEmpty() ? new TreeMap<>() : proMMap(pros.get(0));
    }

    public static TreeMap<Integer, String> getTeamTreeMap(int proMId) {
        // The section id is searched across all projects, and the first match wins.
        for (LoginBean.DataBean.OrganizaBean pro : getOrganiza()) {
            if (pro.getProM() == null) {
                continue;
            }
            for (LoginBean.DataBean.OrganizaBean.ProMBean proM : pro.getProM()) {
                if (proM.getProMID() == proMId) {
                    return teamMap(proM);
                }
            }
        }
        return new TreeMap<>();
    }

    public static TreeMap<Integer, String> getFirstOrganizaMTreeMap() {
        List<LoginBean.DataBean.OrganizaBean> pros = getOrganiza();
        // A missing project list or first project with no sections gives an empty map.
        if (pros.isEmpty() || pros.get(0).getProM() == null || pros.get(0).getProM().isEmpty()) {
            return new TreeMap<>();
        }
        return teamMap(pros.get(0).getProM().get(0));
    }

    private static TreeMap<Integer, String> proMMap(LoginBean.DataBean.OrganizaBean pro) {
        TreeMap<Integer, String> map = new TreeMap<>();
        // A project with no section list gives an empty map.
        if (pro.getProM() != null) {
            for (LoginBean.DataBean.OrganizaBean.ProMBean proM : pro.getProM()) {
                map.put(proM.getProMID(), proM.getProMName());
            }
        }
        return map;
    }

    private static TreeMap<Integer, String> teamMap(LoginBean.DataBean.OrganizaBean.ProMBean proM) {
        TreeMap<Integer, String> map = new TreeMap<>();
        // A section with no team list gives an empty map.
        if (proM.getTeams() != null) {
            for (LoginBean.DataBean.OrganizaBean.ProMBean.TeamsBean team : proM.getTeams()) {
                map.put(team.getTeamID(), team.getTeamName());
            }
        }
        return map;
    }
}
