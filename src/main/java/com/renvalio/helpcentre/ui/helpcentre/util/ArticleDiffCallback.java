/*
 * Lets DiffUtil compare two lists of help centre items. Items match when their Type tags are
 * equal. Contents match only for two ARTICLE items with equal article ids, so every other matched
 * item counts as changed and is rebound.
 */
package com.renvalio.helpcentre.ui.helpcentre.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.renvalio.helpcentre.ui.helpcentre.nuggets.ArticleNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget;

import java.util.List;

public class ArticleDiffCallback extends DiffUtil.Callback {
    private final List<HelpCentreNugget> newList;
    private final List<HelpCentreNugget> oldList;

    public ArticleDiffCallback(@NonNull List<HelpCentreNugget> oldList,
                               @NonNull List<HelpCentreNugget> newList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition,
                                      int newItemPosition) {
        // The type checks run first and && stops early, so the casts run only when both tags are
        // ARTICLE. For example, old id 5 against new id 7 gives false, and so does HEADER against
        // HEADER.
        return (HelpCentreNugget.Type.ARTICLE == oldList.get(oldItemPosition).getType() &&
                HelpCentreNugget.Type.ARTICLE == newList.get(newItemPosition).getType())
                && (((ArticleNugget) oldList.get(oldItemPosition)).getArticle().getId() ==
                ((ArticleNugget) newList.get(newItemPosition)).getArticle().getId());
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Because matching is by type alone, two different articles count as the same item, and
        // this method leaves it to areContentsTheSame to spot the change.
        return oldList.get(oldItemPosition).getType() == newList.get(newItemPosition).getType();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }
}
