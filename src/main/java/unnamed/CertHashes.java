/*
 * Gathers the hash entries defined in the many CertHashGroup classes into two fixed tables and
 * exposes each table as a lazily built set. allHashes flattens every listed group array in order,
 * while primaryHashes picks chosen single entries. Each getter builds its set from its table on
 * the first call and keeps it in a static field that later calls return. Reading either table
 * first initialises every group class it lists.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

final class CertHashes {
    /**
     * Stream.of over the group arrays yields a stream of arrays, and flatMap spreads each array
     * into its elements. Two groups of two entries therefore give a four-element table. Entries
     * keep the order the groups are listed in, with A, B and C placed among the others rather than
     * first.
     */
    static final CertHash[] allHashes = Stream.of(
        CertHashGroupD.hashes, CertHashGroupE.hashes, CertHashGroupF.hashes, CertHashGroupG.hashes, CertHashGroupH.hashes, CertHashGroupI.hashes,
        CertHashGroupJ.hashes, CertHashGroupK.hashes, CertHashGroupL.hashes, CertHashGroupM.hashes, CertHashGroupN.hashes, CertHashGroupO.hashes,
        CertHashGroupP.hashes, CertHashGroupQ.hashes, CertHashGroupR.hashes, CertHashGroupS.hashes, CertHashGroupT.hashes, CertHashGroupU.hashes,
        CertHashGroupV.hashes, CertHashGroupW.hashes, CertHashGroupX.hashes, CertHashGroupY.hashes, CertHashGroupZ.hashes, CertHashGroupAA.hashes,
        CertHashGroupAB.hashes, CertHashGroupAC.hashes, CertHashGroupAD.hashes, CertHashGroupAE.hashes, CertHashGroupAF.hashes, CertHashGroupAG.hashes,
        CertHashGroupAH.hashes, CertHashGroupAI.hashes, CertHashGroupAJ.hashes, CertHashGroupAK.hashes, CertHashGroupAL.hashes, CertHashGroupAM.hashes,
        CertHashGroupAN.hashes, CertHashGroupAO.hashes, CertHashGroupAP.hashes, CertHashGroupAQ.hashes, CertHashGroupAR.hashes, CertHashGroupAS.hashes,
        CertHashGroupAT.hashes, CertHashGroupAU.hashes, CertHashGroupAV.hashes, CertHashGroupA.hashes, CertHashGroupAW.hashes, CertHashGroupAX.hashes,
        CertHashGroupAY.hashes, CertHashGroupAZ.hashes, CertHashGroupBA.hashes, CertHashGroupBB.hashes, CertHashGroupBC.hashes, CertHashGroupBD.hashes,
        CertHashGroupBE.hashes, CertHashGroupBF.hashes, CertHashGroupBG.hashes, CertHashGroupBH.hashes, CertHashGroupBI.hashes, CertHashGroupBJ.hashes,
        CertHashGroupBK.hashes, CertHashGroupBL.hashes, CertHashGroupBM.hashes, CertHashGroupBN.hashes, CertHashGroupBO.hashes, CertHashGroupBP.hashes,
        CertHashGroupBQ.hashes, CertHashGroupB.hashes, CertHashGroupBR.hashes, CertHashGroupBS.hashes, CertHashGroupBT.hashes, CertHashGroupBU.hashes,
        CertHashGroupBV.hashes, CertHashGroupBW.hashes, CertHashGroupBX.hashes, CertHashGroupBY.hashes, CertHashGroupBZ.hashes, CertHashGroupCA.hashes,
        CertHashGroupCB.hashes, CertHashGroupCC.hashes, CertHashGroupCD.hashes, CertHashGroupCE.hashes, CertHashGroupCF.hashes, CertHashGroupCG.hashes,
        CertHashGroupCH.hashes, CertHashGroupCI.hashes, CertHashGroupCJ.hashes, CertHashGroupC.hashes, CertHashGroupCK.hashes, CertHashGroupCL.hashes,
        CertHashGroupCM.hashes, CertHashGroupCN.hashes, CertHashGroupCO.hashes, CertHashGroupCP.hashes)
        .flatMap(set -> Stream.of(set))
        .toArray(CertHash[]::new);

    /**
     * Takes entry 0 from each listed group, and also entry 1 from groups AJ and AQ. Group F feeds
     * allHashes but has no entry here. This list is written out separately from allHashes, so
     * changing the groups means updating both lists.
     */
    static final CertHash[] primaryHashes = Stream.of(
        CertHashGroupD.hashes[0], CertHashGroupE.hashes[0], CertHashGroupG.hashes[0], CertHashGroupH.hashes[0],
        CertHashGroupI.hashes[0], CertHashGroupJ.hashes[0], CertHashGroupK.hashes[0], CertHashGroupL.hashes[0],
        CertHashGroupM.hashes[0], CertHashGroupN.hashes[0], CertHashGroupO.hashes[0], CertHashGroupP.hashes[0],
        CertHashGroupQ.hashes[0], CertHashGroupR.hashes[0], CertHashGroupS.hashes[0], CertHashGroupT.hashes[0],
        CertHashGroupU.hashes[0], CertHashGroupV.hashes[0], CertHashGroupW.hashes[0], CertHashGroupX.hashes[0],
        CertHashGroupY.hashes[0], CertHashGroupZ.hashes[0], CertHashGroupAA.hashes[0], CertHashGroupAB.hashes[0],
        CertHashGroupAC.hashes[0], CertHashGroupAD.hashes[0], CertHashGroupAE.hashes[0], CertHashGroupAF.hashes[0],
        CertHashGroupAG.hashes[0], CertHashGroupAH.hashes[0], CertHashGroupAI.hashes[0], CertHashGroupAJ.hashes[0],
        CertHashGroupAJ.hashes[1], CertHashGroupAK.hashes[0], CertHashGroupAL.hashes[0], CertHashGroupAM.hashes[0],
        CertHashGroupAN.hashes[0], CertHashGroupAO.hashes[0], CertHashGroupAP.hashes[0], CertHashGroupAQ.hashes[0],
        CertHashGroupAQ.hashes[1], CertHashGroupAR.hashes[0], CertHashGroupAS.hashes[0], CertHashGroupAT.hashes[0],
        CertHashGroupAU.hashes[0], CertHashGroupAV.hashes[0], CertHashGroupA.hashes[0], CertHashGroupAW.hashes[0],
        CertHashGroupAX.hashes[0], CertHashGroupAY.hashes[0], CertHashGroupAZ.hashes[0], CertHashGroupBA.hashes[0],
        CertHashGroupBB.hashes[0], CertHashGroupBC.hashes[0], CertHashGroupBD.hashes[0], CertHashGroupBE.hashes[0],
        CertHashGroupBF.hashes[0], CertHashGroupBG.hashes[0], CertHashGroupBH.hashes[0], CertHashGroupBI.hashes[0],
        CertHashGroupBJ.hashes[0], CertHashGroupBK.hashes[0], CertHashGroupBL.hashes[0], CertHashGroupBM.hashes[0],
        CertHashGroupBN.hashes[0], CertHashGroupBO.hashes[0], CertHashGroupBP.hashes[0], CertHashGroupBQ.hashes[0],
        CertHashGroupB.hashes[0], CertHashGroupBR.hashes[0], CertHashGroupBS.hashes[0], CertHashGroupBT.hashes[0],
        CertHashGroupBU.hashes[0], CertHashGroupBV.hashes[0], CertHashGroupBW.hashes[0], CertHashGroupBX.hashes[0],
        CertHashGroupBY.hashes[0], CertHashGroupBZ.hashes[0], CertHashGroupCA.hashes[0], CertHashGroupCB.hashes[0],
        CertHashGroupCC.hashes[0], CertHashGroupCD.hashes[0], CertHashGroupCE.hashes[0], CertHashGroupCF.hashes[0],
        CertHashGroupCG.hashes[0], CertHashGroupCH.hashes[0], CertHashGroupCI.hashes[0], CertHashGroupCJ.hashes[0],
        CertHashGroupC.hashes[0], CertHashGroupCK.hashes[0], CertHashGroupCL.hashes[0], CertHashGroupCM.hashes[0],
        CertHashGroupCN.hashes[0], CertHashGroupCO.hashes[0], CertHashGroupCP.hashes[0])
        .toArray(CertHash[]::new);

    /**
     * Cache for getAllHashes; null until the first call.
     */
    private static Set<CertHash> allHashSet;

    /**
     * Returns the same HashSet instance on every call after the first, so any change a caller
     * makes to it is seen by later callers.
     */
    static Set<CertHash> getAllHashes() {
        if (allHashSet == null) {
            allHashSet = toSet(allHashes);
        }
        return allHashSet;
    }

    private static Set<CertHash> toSet(CertHash[] hashes) {
        // Sized to the array length. Entries whose getHashBytes contents match count as one, so
        // the set can be smaller than the array. Lookups use the hash code cached in each CertHash
        // constructor.
        final Set<CertHash> set = new HashSet<>(hashes.length);
        for (CertHash hash : hashes) {
            set.add(hash);
        }
        return set;
    }

    /**
     * Cache for getPrimaryHashes, filled on the first call in the same way as allHashSet.
     */
    private static Set<CertHash> primaryHashSet;

    /**
     * Builds from primaryHashes rather than allHashes, so membership here can be narrower than in
     * getAllHashes.
     */
    static Set<CertHash> getPrimaryHashes() {
        if (primaryHashSet == null) {
            primaryHashSet = toSet(primaryHashes);
        }
        return primaryHashSet;
    }
}
